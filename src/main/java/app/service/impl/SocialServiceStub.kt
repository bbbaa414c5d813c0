/*
 * Implements ISocialService without adding any members, relying on what the interface supplies.
 */
package app.service.impl

import com.mobile.basemodule.service.ISocialService

class SocialServiceStub : ISocialService
