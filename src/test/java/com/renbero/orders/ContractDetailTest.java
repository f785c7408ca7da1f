package com.renbero.orders;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.ContractDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.backend.Orders;

/**
 * Job 37: after a deal, the buyer opens the contract (as the order tab's link does) and sees its
 * bill of lading and containers as the stand-in holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailTest {

    @Test
    public void dealContractShowsBillAndContainers() {
        Orders.Contract contract = OrdersTestSupport.dealAndLoginBuyer();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, ContractDetailActivity.class)
                .putExtra("extra_ask_id", contract.askId).putExtra("extra_contract_id", contract.id);
        ContractDetailActivity activity = Robolectric.buildActivity(ContractDetailActivity.class, intent).setup().get();
        RecyclerView contracts = activity.findViewById(R.id.contract_recycler_view);
        TestBackend.idleUntil(() -> OrdersTestSupport.texts(contracts).contains(contract.contractNo));

        List<String> texts = OrdersTestSupport.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains(contract.bills.get(0).billNo));
        for (Orders.Container k : contract.bills.get(0).containers) {
            assertTrue(k.containerNo, texts.contains(k.containerNo));
        }
        assertTrue(texts.contains("Copper wire"));
    }
}
