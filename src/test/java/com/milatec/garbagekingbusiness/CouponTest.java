/*
 * Drives the merchant's coupon list and coupon detail screens under Robolectric against
 * BackendTest's in-memory Backend. openList logs in a fresh merchant, seeds coupons straight
 * through backend.call and waits for the first page. row lays the list out so a row can be read or
 * clicked, and openDetail starts the screen the list launched.
 */
package com.milatec.garbagekingbusiness;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.milatec.garbagekingbusiness.ui.mine.user.CouponDetailAty;
import com.milatec.garbagekingbusiness.ui.mine.user.ReviseCouponAty;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class CouponTest extends BackendTest {

    private Backend.Merchant merchant;
    private ActivityController<ReviseCouponAty> controller;
    private RecyclerView list;

    /**
     * Waits for min(coupons, 10) rows, which matches the ten-coupon pages Backend serves for
     * Coupon/listCoupon: seeding 12 gives 10 rows and seeding 0 gives 0.
     */
    private void openList(int coupons) throws Exception {
        merchant = registerAndLogIn();
        for (int i = 1; i <= coupons; i++) {
            backend.call("Coupon/addCoupon", fields("m_id", merchant.m_id, "name", "券" + i, "face_value", "5",
                    "use_condition", "50", "integral", "100", "surplus", "20", "surplus_term", "2027-12-31"), null);
        }
        controller = Robolectric.buildActivity(ReviseCouponAty.class).setup();
        list = ((SwipeToLoadRecyclerView) controller.get().findViewById(R.id.list)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == Math.min(coupons, 10));
    }

    /**
     * RecyclerView only creates row views once it is laid out, so the list is measured and laid
     * out at 480x800 first. position counts laid-out children, which equals the adapter position
     * only while the list is unscrolled.
     */
    private TextView row(int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position).findViewById(id);
    }

    /**
     * getNextStartedActivity consumes the queued intent, so each call takes a new launch, and the
     * detail screen is built with that intent's extras.
     */
    private CouponDetailAty openDetail() {
        return Robolectric.buildActivity(CouponDetailAty.class, shadowOf(controller.get()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pagesLoadMoreAndRefresh() throws Exception {
        openList(12);
        assertEquals("券1", row(0, R.id.coupon_name).getText().toString());
        // Scrolling past the end is expected to append the second page, giving 10 + 2 = 12 rows;
        // the pause and resume below are expected to drop the list back to 10.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        controller.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void couponIsAddedThenEdited() throws Exception {
        openList(0);
        shadowOf(controller.get()).clickMenuItem(R.id.menu_add);
        CouponDetailAty add = openDetail();
        int[] ids = {R.id.coupon_detail_name, R.id.coupon_detail_face_value, R.id.coupon_detail_use_condition,
                R.id.coupon_detail_integral, R.id.coupon_detail_surplus, R.id.coupon_detail_surplus_term};
        // Fills in name 10, face value 11, use condition 12, integral 13 and surplus 14, and
        // leaves the term empty.
        for (int i = 0; i < 5; i++) type(add, ids[i], "1" + i);
        click(add, R.id.coupon_detail_save);
        assertEquals("请填写完整的优惠券信息", getTextOfLatestToast());
        type(add, ids[5], "2027-01-01");
        click(add, R.id.coupon_detail_save);
        waitFor(add::isFinishing);
        controller.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("10", row(0, R.id.coupon_name).getText().toString());

        // Backend's editCoupon refuses the save unless all six fields are non-empty, so the
        // prefilled form values must be sent along with the new name.
        click(row(0, R.id.coupon_edit));
        CouponDetailAty edit = openDetail();
        assertEquals("2027-01-01", view(edit, ids[5]).getText().toString());
        type(edit, ids[0], "满减券");
        click(edit, R.id.coupon_detail_save);
        waitFor(edit::isFinishing);
        controller.pause().resume();
        waitFor(() -> "满减券".equals(row(0, R.id.coupon_name).getText().toString()));
        // There is still one coupon, so the edit changed the existing entry in place.
        assertEquals(1, merchant.coupons.size());
    }

    @Test
    public void deleteAsksFirst() throws Exception {
        openList(1);
        click(row(0, R.id.coupon_delete));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is deleted until the dialog's positive button is clicked.
        assertEquals(1, merchant.coupons.size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(merchant.coupons.isEmpty());
    }
}
