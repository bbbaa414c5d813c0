/*
 * Implements IForumService by returning a new, empty Fragment on every call.
 */
package app.service.impl

import androidx.fragment.app.Fragment

import com.mobile.basemodule.service.IForumService

class ForumServiceStub : IForumService {
    override fun getForumFragment(): Fragment {
        return Fragment()
    }
}
