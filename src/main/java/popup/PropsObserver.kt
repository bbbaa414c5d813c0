package popup

import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * A popup's lifecycle observer: the XPopupCallback a popup builder is given.
 */
interface PropsObserver : XPopupCallback
