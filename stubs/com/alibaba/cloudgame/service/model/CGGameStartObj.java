// Plain stand-in for the Alibaba cloud game SDK's CGGameStartObj (a start request; nothing starts here).
package com.alibaba.cloudgame.service.model;

public class CGGameStartObj {
}
