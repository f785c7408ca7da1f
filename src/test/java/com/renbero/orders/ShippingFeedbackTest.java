/*
 * The buyer picks "Met expectations" in the bill's feedback dialog and enters a water yield of
 * 1.5. After submitting, every container of the first bill must have fallbackCode 2 on its first
 * goods. The detail screen then shows a "Met expectations >" link, and reopening it must reload
 * 1.5 into the form.
 */
package com.renbero.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.ContractDetailActivity;
import com.renbero.activity.QualityFeedbackActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Orders;

/**
 * The buyer gives quality feedback on a bill from the contract detail; the goods then show
 * the feedback, which opens again read-only from the stand-in.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class ShippingFeedbackTest extends AppTestBase {

    @Test
    public void feedbackIsSentAndShowsAgain() throws Exception {
        Orders.Contract contract = OrdersTestSupport.dealAndLoginBuyer();
        ContractDetailActivity detail = OrdersTestSupport.openContract(contract);
        View root = detail.getWindow().getDecorView();
        OrdersTestSupport.find(root, R.id.feedback_tv).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(dialog, "Met expectations");
        dialog.findViewById(R.id.confirm_tv).performClick();

        QualityFeedbackActivity form = nextOfType(QualityFeedbackActivity.class);
        ((EditText) form.findViewById(R.id.water_yield_edt)).setText("1.5");
        form.findViewById(R.id.submit_tv).performClick();
        // The form finishes only after its submit completes, so the store checks below run after
        // the save.
        TestBackend.idleUntil(form::isFinishing);
        for (Orders.Container k : contract.bills.get(0).containers) {
            // Only the first goods row of each container is checked for fallbackCode 2.
            assertEquals(2, k.goods.get(0).fallbackCode);
        }

        // The label gains the " >" suffix once feedback exists; waiting for it also means the
        // detail has refreshed.
        TestBackend.idleUntil(() -> OrdersTestSupport.texts(root).contains("Met expectations >"));
        clickText(root, "Met expectations >");
        QualityFeedbackActivity shown = nextOfType(QualityFeedbackActivity.class);
        EditText rate = shown.findViewById(R.id.water_yield_edt);
        // The value arrives from the backend after the form opens, so the test waits rather than
        // reading it straight away.
        TestBackend.idleUntil(() -> rate.getText().toString().equals("1.5"));
        assertTrue(OrdersTestSupport.texts(shown.getWindow().getDecorView()).contains("Met expectations"));
    }
}
