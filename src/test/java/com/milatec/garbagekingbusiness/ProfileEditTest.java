/*
 * Tests the description, category and banner editors under Robolectric against BackendTest's
 * in-memory Backend. Each test first saves with nothing entered and expects a refusal toast. It
 * then saves valid input, waits for the screen to finish and checks the merchant record. Backend's
 * Center/modifyInfo sets that record's fields: field 4 is the description, field 6 the
 * comma-separated category ids and field 5 the uploaded files.
 */
package com.milatec.garbagekingbusiness;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;

import backend.Backend;

import com.milatec.garbagekingbusiness.config.DataSet;
import com.milatec.garbagekingbusiness.ui.mine.user.ReviseBannerAty;
import com.milatec.garbagekingbusiness.ui.mine.user.ReviseClassifyAty;
import com.milatec.garbagekingbusiness.ui.mine.user.ReviseDetailAty;

import cn.zero.android.common.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

public class ProfileEditTest extends BackendTest {

    @Test
    public void descriptionIsRequiredThenSaved() throws Exception {
        Backend.Merchant merchant = registerAndLogIn();
        ReviseDetailAty aty = Robolectric.buildActivity(ReviseDetailAty.class).setup().get();
        click(aty, R.id.detail_save);
        assertEquals("请输入简介", getTextOfLatestToast());

        type(aty, R.id.detail_content, "回收旧家电");
        click(aty, R.id.detail_save);
        waitFor(aty::isFinishing);
        assertEquals("回收旧家电", merchant.decribe);
        // DataSet's logged-in user must carry the new description too.
        assertEquals("回收旧家电", DataSet.getInstance().getUser().getDecribe());
    }

    @Test
    public void categoriesComePreselectedAndTheToggledOnesAreSaved() throws Exception {
        Backend.Merchant merchant = registerAndLogIn();
        // Category ids are 1-based over Backend's five names, so id 2 preselects the tag at
        // position 1.
        merchant.types.add("2");
        ReviseClassifyAty aty = Robolectric.buildActivity(ReviseClassifyAty.class).setup().get();
        TagFlowLayout tags = aty.findViewById(R.id.classify);
        waitFor(() -> tags.getChildCount() == 5);
        assertEquals(Collections.singleton(1), tags.getSelectedList());

        // Unticks the only selected tag, so the save below is refused.
        click(tags.getChildAt(1));
        click(aty, R.id.classify_save);
        assertEquals("请选择至少一个类别", getTextOfLatestToast());

        click(tags.getChildAt(0));
        click(tags.getChildAt(2));
        click(aty, R.id.classify_save);
        waitFor(aty::isFinishing);
        // Positions 0 and 2 are stored as ids 1 and 3, in the order they were sent.
        assertEquals(Arrays.asList("1", "3"), Arrays.asList(merchant.types.toArray()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImagesAreSavedAsTheBanner() throws Exception {
        Backend.Merchant merchant = registerAndLogIn();
        ReviseBannerAty aty = Robolectric.buildActivity(ReviseBannerAty.class).setup().get();
        shadowOf(aty).clickMenuItem(R.id.menu_save);
        assertEquals("请添加图片", getTextOfLatestToast());

        GridView grid = aty.findViewById(R.id.editer);
        File image = null;
        // Writes a 1x1 PNG and then a 2x1 PNG so the two files differ. Each pass taps grid slot i
        // and answers the ACTION_GET_CONTENT request with the file's Uri.
        for (int i = 0; i < 2; i++) {
            image = File.createTempFile("image", ".png");
            Bitmap.createBitmap(1 + i, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(image));
            grid.performItemClick(null, i, i);
            Intent pick = shadowOf(aty).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(aty).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        }
        shadowOf(aty).clickMenuItem(R.id.menu_save);
        waitFor(aty::isFinishing);
        assertEquals(2, merchant.banner.size());
        // image holds the second file after the loop, so the second stored banner must match its
        // bytes.
        assertArrayEquals(Files.readAllBytes(image.toPath()), merchant.banner.get(1));
    }
}
