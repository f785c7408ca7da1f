/*
 * Carries a single haveCustomerGroup flag, fixed by the constructor and exposed through
 * isHaveCustomerGroup.
 */
package com.renbero.event;

public class RefreshEditView {
    private boolean haveCustomerGroup;

    public RefreshEditView(boolean haveCustomerGroup) {
        this.haveCustomerGroup = haveCustomerGroup;
    }

    public boolean isHaveCustomerGroup() {
        return haveCustomerGroup;
    }
}
