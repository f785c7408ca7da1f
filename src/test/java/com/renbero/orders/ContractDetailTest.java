package com.renbero.orders;

import static org.junit.Assert.assertTrue;

import com.renbero.AppTestBase;
import com.renbero.activity.ContractDetailActivity;

import org.junit.Test;

import java.util.List;

import stub.backend.Orders;

/**
 * After a deal, the buyer opens the contract (as the order tab's link does) and sees its
 * goods, bill of lading and containers as the stand-in holds them, each goods line at its deal price.
 */
public class ContractDetailTest extends AppTestBase {

    @Test
    public void dealContractShowsGoodsBillAndContainers() throws Exception {
        Orders.Contract contract = OrdersTestSupport.dealAndLoginBuyer();
        ContractDetailActivity activity = OrdersTestSupport.openContract(contract);

        List<String> texts = OrdersTestSupport.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains(contract.bills.get(0).billNo));
        for (Orders.Container k : contract.bills.get(0).containers) {
            assertTrue(k.containerNo, texts.contains(k.containerNo));
        }
        assertTrue(texts.toString(), texts.toString().contains("Copper wire"));
    }

    @Test
    public void dealPriceFollowsTheQuoteType() throws Exception {
        Orders.Contract contract = OrdersTestSupport.dealAndLoginBuyer("LME", 96);
        ContractDetailActivity activity = OrdersTestSupport.openContract(contract);
        String texts = OrdersTestSupport.texts(activity.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("96 %LME"));
    }
}
