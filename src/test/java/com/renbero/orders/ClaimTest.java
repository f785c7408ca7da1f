/*
 * Robolectric walk through a weight claim, from the contract detail's feedback dialog to the
 * committed record. Submitting before a container is chosen must raise a toast and leave the store
 * with no claim for the contract. After a container, a short weight, an amount, a reason and one
 * picked picture are given, the stored claim is checked. It must reach status 3 with type 1, and
 * its first container must carry a non-empty file list under dockWeightInfo. Each screen is taken
 * with nextOfType after the previous one starts it, so the steps must stay in this order.
 */
package com.renbero.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.TestBackend;
import com.renbero.activity.ClaimChooseActivity;
import com.renbero.activity.ClaimInformationActivity;
import com.renbero.activity.ClaimWeightActivity;
import com.renbero.activity.ContractDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.backend.Orders;

/**
 * From the contract's feedback the buyer claims for weight on one container with one
 * weight-ticket picture; the committed claim shows as a claim record of the bill. Committing with
 * no container chosen is refused by the claim screen.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class ClaimTest extends AppTestBase {

    @Test
    public void weightClaimIsCommittedAndShowsAsRecord() throws Exception {
        Orders.Contract contract = OrdersTestSupport.dealAndLoginBuyer();
        // The first container's number is the text clicked later in the container picker.
        Orders.Container container = contract.bills.get(0).containers.get(0);
        ContractDetailActivity detail = OrdersTestSupport.openContract(contract);
        View root = detail.getWindow().getDecorView();
        OrdersTestSupport.find(root, R.id.feedback_tv).performClick();
        // The latest dialog is the one the feedback tap just opened; each later dialog is read the
        // same way, straight after its tap.
        View feedback = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(feedback, "Claim");
        feedback.findViewById(R.id.confirm_tv).performClick();

        ClaimChooseActivity choose = nextOfType(ClaimChooseActivity.class);
        choose.findViewById(R.id.claim_type_rl).performClick();
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(types, "Weight claim");
        types.findViewById(R.id.confirm_tv).performClick();
        choose.findViewById(R.id.submit_tv).performClick();
        assertToast(choose.getString(R.string.claim_choose_container_toast));
        // The refusal must happen in the app: no claim for this contract may reach the store.
        assertTrue(TestBackend.store().orders.claims.values().stream().noneMatch(c -> c.contractId == contract.id));

        TestBackend.idleUntil(() -> true);
        choose.findViewById(R.id.claim_container_rl).performClick();
        View containers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(containers, container.containerNo);
        containers.findViewById(R.id.confirm_tv).performClick();
        choose.findViewById(R.id.submit_tv).performClick();
        // The chooser finishes once it has started the weight screen, so waiting here makes that
        // screen available to nextOfType.
        TestBackend.idleUntil(choose::isFinishing);

        ClaimWeightActivity weight = nextOfType(ClaimWeightActivity.class);
        ((EditText) weight.findViewById(R.id.short_weight_edit)).setText("1.2");
        ((EditText) weight.findViewById(R.id.total_amount_claimed_edit)).setText("600");
        ((EditText) weight.findViewById(R.id.reason_edit)).setText("Short at the weighbridge");
        addWeightTicket(weight);
        weight.findViewById(R.id.submit_tv).performClick();
        ClaimInformationActivity info = nextOfType(ClaimInformationActivity.class);
        info.findViewById(R.id.submit_tv).performClick();
        // Testing isEmpty first stops claimOf from being dereferenced while it still returns null.
        TestBackend.idleUntil(() -> !TestBackend.store().orders.claims.isEmpty()
                && claimOf(contract).status == 3);

        Orders.Claim claim = claimOf(contract);
        assertEquals(1, claim.type);
        // A non-empty files array under the first container's dockWeightInfo shows the picked
        // ticket picture went out with the claim.
        assertFalse(claim.data.getAsJsonArray("containers").get(0).getAsJsonObject()
                .getAsJsonObject("dockWeightInfo").getAsJsonArray("files").isEmpty());
        String record = detail.getString(R.string.claim_id, claim.claimNo);
        // Reads the detail screen's root taken at the start, since that activity stays alive under
        // the claim screens.
        TestBackend.idleUntil(() -> OrdersTestSupport.texts(root).contains(record));
    }

    /**
     * Returns the first stored claim whose contractId matches the contract's id, or null when
     * there is none yet.
     */
    private static Orders.Claim claimOf(Orders.Contract contract) {
        return TestBackend.store().orders.claims.values().stream()
                .filter(c -> c.contractId == contract.id).findFirst().orElse(null);
    }

    /** Taps the weight ticket's add tile and answers the picture picker with one JPEG. */
    private static void addWeightTicket(ClaimWeightActivity weight) throws Exception {
        // Storage permissions are granted on the application shadow so the picker is not held up
        // by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        View root = weight.getWindow().getDecorView();
        TestBackend.idleUntil(() -> OrdersTestSupport.find(root, R.id.dock_choose_img_recycler_view) != null);
        View tiles = OrdersTestSupport.find(root, R.id.dock_choose_img_recycler_view);
        // Moves the main looper clock one second ahead so delayed posts on the form run before the
        // tile is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        OrdersTestSupport.find(tiles, R.id.content_cl).performClick();
        pickPicture();
    }
}
