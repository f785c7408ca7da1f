/*
 * Carries a chosen CommonDicData and an int messageType, both set only by a constructor.
 */
package com.renbero.event;

import com.renbero.bean.CommonDicData;

public class ConfirmCommonDicEvent {
    private CommonDicData chooseDic;
    private int messageType;

    /**
     * With this constructor messageType stays at the int default, so getMessageType returns 0.
     */
    public ConfirmCommonDicEvent(CommonDicData chooseDic) {
        this.chooseDic = chooseDic;
    }

    public ConfirmCommonDicEvent(CommonDicData chooseDic, int messageType) {
        this.chooseDic = chooseDic;
        this.messageType = messageType;
    }

    public CommonDicData getChooseDic() {
        return chooseDic;
    }

    public int getMessageType() {
        return messageType;
    }
}
