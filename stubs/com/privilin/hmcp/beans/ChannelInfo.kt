// Plain stand-in for the hmcp cloud-game SDK's running-channel bean (the check result's channel).
package com.privilin.hmcp.beans

typealias ChannelInfo = CheckCloudServiceResult.ChannelInfo
