package backend

import android.os.Bundle
import com.mobile.basemodule.base.BaseActivity

/** An empty screen of the app's activity base, for the tests that put a fragment, dialog or manager on one. */
class HostActivity : BaseActivity() {
    override fun getLayoutId() = android.R.layout.simple_list_item_1
    override fun init(savedInstanceState: Bundle?) {}
}
