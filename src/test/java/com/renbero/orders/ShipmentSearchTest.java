package com.renbero.orders;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.SearchShipmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Orders;

/**
 * Job 59 (old shipment-photo screens): the waybill search finds the containers of the buyer's
 * contract by the seller's name; a contract whose containers are shipped cannot be removed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipmentSearchTest {

    @Test
    public void searchFindsWaybillsAndShippedContractStays() {
        Orders.Contract contract = OrdersTestSupport.dealAndLoginBuyer();
        String containerNo = contract.bills.get(0).containers.get(0).containerNo;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchShipmentActivity.class);
        SearchShipmentActivity search = Robolectric.buildActivity(SearchShipmentActivity.class, intent).setup().get();
        View root = search.getWindow().getDecorView();
        TestBackend.idleUntil(() -> root.findViewById(R.id.search_edit) != null);

        ((EditText) root.findViewById(R.id.search_edit)).setText(String.valueOf(contract.sellerId));
        TestBackend.idleUntil(() -> OrdersTestSupport.texts(root).contains(containerNo));

        OrdersTestSupport.find(root, R.id.item_rl, null).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(search.getString(R.string.shipment_can_not_delete), ShadowToast.getTextOfLatestToast());
        assertEquals(0, contract.waybillHiddenFor.size());
    }
}
