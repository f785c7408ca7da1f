package com.renbero.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.SearchShipmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.backend.Orders;
import stub.backend.Store;

/**
 * The old shipment-photo screens: the waybill search finds the containers of the buyer's
 * contract by the seller's name; a contract whose containers are shipped cannot be removed, one
 * whose containers are all pending is removed and the search keeps showing only its own results.
 */
public class ShipmentSearchTest extends AppTestBase {

    /**
     * Opens the shipment search, searches the seller's id until the container shows, and confirms
     * deleting the first row found.
     */
    private static SearchShipmentActivity searchAndDeleteFirstRow(int sellerId, String containerNo) {
        SearchShipmentActivity search = start(SearchShipmentActivity.class, new Intent());
        View root = search.getWindow().getDecorView();
        TestBackend.idleUntil(() -> root.findViewById(R.id.search_edit) != null);

        ((EditText) root.findViewById(R.id.search_edit)).setText(String.valueOf(sellerId));
        TestBackend.idleUntil(() -> OrdersTestSupport.texts(root).contains(containerNo));

        OrdersTestSupport.find(root, R.id.item_rl).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return search;
    }

    @Test
    public void searchFindsWaybillsAndShippedContractStays() throws Exception {
        Orders.Contract contract = OrdersTestSupport.dealAndLoginBuyer();
        String containerNo = contract.bills.get(0).containers.get(0).containerNo;
        SearchShipmentActivity search = searchAndDeleteFirstRow(contract.sellerId, containerNo);
        TestBackend.idleUntil(() -> toast() != null);
        assertToast(search.getString(R.string.shipment_can_not_delete));
        assertEquals(0, contract.waybillHiddenFor.size());
    }

    @Test
    public void removingAPendingContractKeepsTheSearchFiltered() throws Exception {
        Orders.Contract other = OrdersTestSupport.dealAndLoginBuyer();
        Orders.Contract pending = OrdersTestSupport.dealAndLoginBuyer();
        Store store = TestBackend.store();
        synchronized (store) {
            other.buyerId = pending.buyerId;
            for (Orders.Bill b : pending.bills) {
                for (Orders.Container k : b.containers) {
                    k.status = "Pending";
                }
            }
        }
        String pendingNo = pending.bills.get(0).containers.get(0).containerNo;
        String otherNo = other.bills.get(0).containers.get(0).containerNo;
        View root = searchAndDeleteFirstRow(pending.sellerId, pendingNo).getWindow().getDecorView();
        TestBackend.idleUntil(() -> !pending.waybillHiddenFor.isEmpty()
                && !OrdersTestSupport.texts(root).contains(pendingNo));
        assertFalse(OrdersTestSupport.texts(root).contains(otherNo));
    }
}
