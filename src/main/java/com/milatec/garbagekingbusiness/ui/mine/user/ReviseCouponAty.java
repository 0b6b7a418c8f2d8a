/*
 * Lists the merchant's coupons in a swipe-to-load recycler view and lets the user add, edit or
 * delete them. getCoupon posts the page number p to Coupon/listCoupon and replaces list with page
 * 1 or adds to it. It runs on every onResume, so returning from CouponDetailAty shows any changes,
 * and also on pull-to-refresh and load-more, which first reset or advance p. Add and edit both
 * open CouponDetailAty with an isAdd flag, while delete asks for confirmation, calls
 * Coupon/xCoupon and then drops the item locally.
 */
package com.milatec.garbagekingbusiness.ui.mine.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.garbagekingbusiness.R;
import com.milatec.garbagekingbusiness.config.DataSet;
import com.milatec.garbagekingbusiness.modle.Coupon;
import com.milatec.garbagekingbusiness.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReviseCouponAty extends BaseAty implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.list)
    SwipeToLoadRecyclerView swipeToLoadRecyclerView;

    /**
     * Page number sent as p. It starts at 1, is set back to 1 by onRefresh and is raised by one
     * per onLoadMore, so after two load-mores the next request asks for page 3.
     */
    private int p = 1;
    /**
     * Stays null until the first response arrives, and the adapter reads it directly for both
     * binding and counting.
     */
    private List<Coupon.ListBean> list;
    private CouponAdapter adapter;

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("优惠券管理");
        swipeToLoadRecyclerView.setEmptyView(empty);
        // The layout manager goes on the inner RecyclerView so rows can be laid out, and the two
        // listeners route pull gestures to onRefresh and onLoadMore.
        swipeToLoadRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        swipeToLoadRecyclerView.setOnRefreshListener(this);
        swipeToLoadRecyclerView.setOnLoadMoreListener(this);
        adapter = new CouponAdapter();
        swipeToLoadRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_revise_coupons;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in requestData reloads the list every time the screen returns
        // to the front, including after a coupon is added or edited.
        onRefresh();
    }

    @Override
    protected void requestData() {
        // Only shows the progress indicator; the coupon request itself is started from onResume.
        showProgress();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Add opens CouponDetailAty with isAdd true and no coupon, whereas the row's edit button
        // passes isAdd false together with the coupon.
        if (item.getItemId() == R.id.menu_add) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isAdd", true);
            startActivity(CouponDetailAty.class, bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    private void getCoupon() {
        HttpParams params = new HttpParams();
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("m_category", "3");
        params.put("p", p);
        new ApiTool<MilaTecResponse<Coupon>>().postApi("Coupon/listCoupon", params, new ApiListener<MilaTecResponse<Coupon>>() {
            @Override
            public void onComplete(MilaTecResponse<Coupon> simpleResponse, Call call, Response response) {
                // The adapter reads this field every time it binds or counts rows.
                if (p == 1) list = simpleResponse.getData().getList();
                else list.addAll(simpleResponse.getData().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                swipeToLoadRecyclerView.stopRefreshing();
                swipeToLoadRecyclerView.stopLoadMore();
            }
        });
    }

    @Override
    public void onRefresh() {
        p = 1;
        getCoupon();
    }

    @Override
    public void onLoadMore() {
        p++;
        getCoupon();
    }

    class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

        @Override
        public CouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the row root's own layout size attributes are not
            // applied; AutoUtils.auto in ViewHolder then scales the row.
            View view = View.inflate(ReviseCouponAty.this, R.layout.listitem_coupon, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CouponAdapter.ViewHolder holder, final int position) {
            // Captured as final so the edit and delete listeners act on the coupon this row showed
            // when it was bound.
            final Coupon.ListBean listBean = list.get(position);
            holder.tvMoney.setText(listBean.getFace_value());
            holder.tvExpire.setText("满" + listBean.getUse_condition() + "元可用");
            holder.tvName.setText(listBean.getName());
            holder.tvIntegral.setText(listBean.getIntegral() + "积分兑换");
            // The counts are wrapped in font tags so that Html.fromHtml colours only the numbers.
            holder.tvResidue.setText(Html.fromHtml("剩余<font color='#FF3F3E'>" + listBean.getSurplus() + "</font>张"));
            holder.tvUsed.setText(Html.fromHtml("已使用<font color='#FF3F3E'>" + listBean.getUse_sum() + "</font>张"));
            holder.tvTime.setText("有效期至：" + listBean.getSurplus_term());
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAdd", false);
                    bundle.putSerializable("coupon", listBean);
                    startActivity(CouponDetailAty.class, bundle);
                }
            });
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is sent until the confirm button is pressed, and cancel has no
                    // listener.
                    showDialog("提示", "是否确认删除该优惠券信息？", "确认", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showProgress();

                            HttpParams params = new HttpParams();
                            params.put("m_id", DataSet.getInstance().getUser().getM_id());
                            params.put("m_category", "3");
                            params.put("id", listBean.getId());
                            new ApiTool<MilaTecResponse<Void>>().postApi("Coupon/xCoupon", params, new ApiListener<MilaTecResponse<Void>>() {
                                @Override
                                public void onComplete(MilaTecResponse<Void> simpleResponse, Call call, Response response) {
                                    showToast(simpleResponse.getMessage());
                                    // Removes by object rather than by the bound position, which
                                    // may be out of date after earlier deletions.
                                    // notifyDataSetChanged then redraws every row.
                                    list.remove(listBean);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }, null);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Uses ListUtils.getSize so that the null list before the first load is passed to
            // ListUtils rather than dereferenced here.
            return ListUtils.getSize(list);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.coupon_money)
            TextView tvMoney;
            @BindView(R.id.coupon_expire)
            TextView tvExpire;
            @BindView(R.id.coupon_name)
            TextView tvName;
            @BindView(R.id.coupon_integral)
            TextView tvIntegral;
            @BindView(R.id.coupon_time)
            TextView tvTime;
            @BindView(R.id.coupon_residue)
            TextView tvResidue;
            @BindView(R.id.coupon_used)
            TextView tvUsed;
            @BindView(R.id.coupon_edit)
            TextView tvEdit;
            @BindView(R.id.coupon_delete)
            TextView tvDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields from itemView, then AutoUtils.auto rescales the row's
                // sizes.
                ButterKnife.bind(this, itemView);
                AutoUtils.auto(itemView);
            }
        }
    }
}
