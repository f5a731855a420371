/*
 * The shop's addresses: a paged list from getShopAddress (pull down reloads page 1, pull up asks
 * for the next page). Each row can be edited in a dialog (ModifyShopAddress, the row shows the new
 * values on success) or deleted after a confirmation (delShopAddress, the row goes on success).
 */
package com.misanix.shilian.activity.merchant;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dou361.dialogui.DialogUIUtils;
import com.misanix.shilian.R;
import com.misanix.shilian.adapter.TextRowAdapter;
import com.misanix.shilian.base.BaseActivity;
import com.misanix.shilian.bean.me.DelShopAddressBean;
import com.misanix.shilian.bean.merchant.ModifyShopAddressBean;
import com.misanix.shilian.bean.merchant.ShopAddressBean;
import com.misanix.shilian.service.RetrofitService;
import com.misanix.shilian.util.ConstantValue;
import com.misanix.shilian.util.CustomToast;
import com.misanix.shilian.util.RetrofitHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * @describe 地址管理页面
 */
public class AddressManagementActivity extends BaseActivity {

    /**
     * The list itself; pulling is handled by ptrLayout around it.
     */
    @BindView(R.id.lv_address)
    ListView lvAddress;
    @BindView(R.id.ptr_layout)
    PtrClassicFrameLayout ptrLayout;

    /**
     * The activity itself, used as the Context in dialogs, toasts and network callbacks.
     */
    private AddressManagementActivity mContext;
    private ShopAddressAdapter adapter;
    /**
     * The adapter holds this same list by reference, so adding, clearing or removing here shows
     * after notifyDataSetChanged.
     */
    private List<ShopAddressBean.ResultBean> listData = new ArrayList<>();
    /**
     * The last page that brought rows; pull-up asks for the one after it.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setUp(R.layout.activity_address_management, "地址管理");
        adapter = new ShopAddressAdapter();
        // Passes the list reference rather than a copy, which the callbacks below depend on.
        adapter.getData(listData);
        lvAddress.setAdapter(adapter);
        initRefresh(ptrLayout);
        // The first load always asks for page 1, which also clears the list.
        initData(1);
    }

    @Override
    protected void onPull(boolean down) {
        // Pull-down reloads from page 1; pull-up asks for the page after the last one that brought
        // rows, e.g. after pages 1 and 2, page is 2 and 3 is requested.
        initData(down ? 1 : page + 1);
    }

    /*地址列表*/
    private void initData(final int p) {
        // Each request shows its own loading dialog, dismissed in both onResponse and onFailure.
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The page number is sent as a String along with the stored access token.
        Call<ShopAddressBean> call = retrofitService.getShopAddress(ConstantValue.map.get("access_token"), String.valueOf(p));
        call.enqueue(new Callback<ShopAddressBean>() {
            @Override
            public void onResponse(Call<ShopAddressBean> call, Response<ShopAddressBean> response) {
                dialog.dismiss();
                // Retrofit gives a null body for an unsuccessful HTTP response, which is treated
                // like a network failure.
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    List<ShopAddressBean.ResultBean> result = response.body().getResult();
                    // Page 1 replaces the list; a later page is appended only when it has rows.
                    if (p == 1) {
                        listData.clear();
                        // Resetting here means an empty reload of page 1 still leaves pull-up
                        // asking for page 2.
                        page = 1;
                    }
                    if (result != null && !result.isEmpty()) {
                        listData.addAll(result);
                        // page moves only when rows arrived: if page 3 comes back empty, page
                        // stays 2 and the next pull-up asks for 3 again.
                        page = p;
                    } else if (p == 1) {
                        CustomToast.showToast(mContext, "暂无地址", 2000);
                    } else {
                        CustomToast.showToast(mContext, "没有更多了", 2000);
                    }
                    // Runs even when nothing was added, so a page-1 reload that cleared the list
                    // redraws as empty.
                    adapter.notifyDataSetChanged();
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ShopAddressBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    /**
     * Opens a dialog holding the address's current values; "确定" sends the edited ones.
     */
    private void editAddress(final ShopAddressBean.ResultBean address) {
        // The inflated view becomes the dialog's content, so it needs no parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_shop_address, null);
        final EditText etName = (EditText) view.findViewById(R.id.et_name);
        final EditText etMobile = (EditText) view.findViewById(R.id.et_mobile);
        final EditText etAddress = (EditText) view.findViewById(R.id.et_address);
        // The fields start from the row's current values, so an untouched field is sent unchanged.
        etName.setText(address.getName());
        etMobile.setText(address.getMobile());
        etAddress.setText(address.getAddress());
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("编辑地址");
        builder.setView(view);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String name = etName.getText().toString();
                String mobile = etMobile.getText().toString();
                String addr = etAddress.getText().toString();
                // All three fields are required; the dialog still closes on this button, so the
                // user reopens it to try again.
                if (name.isEmpty() || mobile.isEmpty() || addr.isEmpty()) {
                    CustomToast.showToast(mContext, "请填写完整的地址信息", 2000);
                    return;
                }
                modifyAddress(address, name, mobile, addr);
            }
        });
        // No action: the button only closes the dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /*修改地址*/
    private void modifyAddress(final ShopAddressBean.ResultBean address, final String name, final String mobile, final String addr) {
        final Dialog dialog = DialogUIUtils.showLoading(this, "加载中...", false, true, true, false).show();
        Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
        RetrofitService retrofitService = retrofit.create(RetrofitService.class);
        // The server identifies the address by its id; the three edited values replace the stored
        // ones.
        Call<ModifyShopAddressBean> call = retrofitService.ModifyShopAddress(ConstantValue.map.get("access_token"), name, mobile, addr, address.getId());
        call.enqueue(new Callback<ModifyShopAddressBean>() {
            @Override
            public void onResponse(Call<ModifyShopAddressBean> call, Response<ModifyShopAddressBean> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    return;
                }
                if (response.body().getStatus().equals("SUCCESS")) {
                    // The server's own message is shown as the success toast.
                    CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                    // Updates the very object held in listData, so the row shows the new values
                    // without reloading, and only after the server accepted them.
                    address.setName(name);
                    address.setMobile(mobile);
                    address.setAddress(addr);
                    adapter.notifyDataSetChanged();
                } else {
                    CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                }
            }

            @Override
            public void onFailure(Call<ModifyShopAddressBean> call, Throwable t) {
                t.printStackTrace();
                dialog.dismiss();
                CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
            }
        });
    }

    /**
     * Asks first; "确定" deletes the address on the server and then drops its row.
     */
    private void deleteAddress(final ShopAddressBean.ResultBean address) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示");
        builder.setMessage("删除该地址?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The request starts only after confirmation, from inside the dialog's button.
                final Dialog dialog = DialogUIUtils.showLoading(mContext, "加载中...", false, true, true, false).show();
                Retrofit retrofit = RetrofitHelper.getInstance(mContext).getRetrofit();
                RetrofitService retrofitService = retrofit.create(RetrofitService.class);
                // Only the address id is needed to delete it.
                Call<DelShopAddressBean> call = retrofitService.delShopAddress(ConstantValue.map.get("access_token"), address.getId());
                call.enqueue(new Callback<DelShopAddressBean>() {
                    @Override
                    public void onResponse(Call<DelShopAddressBean> call, Response<DelShopAddressBean> response) {
                        dialog.dismiss();
                        if (response.body() == null) {
                            CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                            return;
                        }
                        if (response.body().getStatus().equals("SUCCESS")) {
                            CustomToast.showToast(mContext, response.body().getResult().getMsg(), 2000);
                            // The row goes only once the server confirms; on an error it stays.
                            listData.remove(address);
                            adapter.notifyDataSetChanged();
                        } else {
                            CustomToast.showToast(mContext, "错误码:" + response.body().getErrorCode(), 2000);
                        }
                    }

                    @Override
                    public void onFailure(Call<DelShopAddressBean> call, Throwable t) {
                        t.printStackTrace();
                        dialog.dismiss();
                        CustomToast.showToast(mContext, "服务器忙,请稍后再试...", 2000);
                    }
                });
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /**
     * Rows of listData: name, mobile and address, with edit and delete buttons.
     */
    private class ShopAddressAdapter extends TextRowAdapter<ShopAddressBean.ResultBean> {

        ShopAddressAdapter() {
            // tv indexes follow this id order: 0 name, 1 mobile, 2 address, 3 edit, 4 delete.
            super(AddressManagementActivity.this, R.layout.lv_shop_address, R.id.tv_name, R.id.tv_mobile,
                    R.id.tv_address, R.id.tv_edit, R.id.tv_delete);
        }

        @Override
        protected void show(TextView[] tv, final ShopAddressBean.ResultBean address, int position) {
            tv[0].setText(address.getName());
            tv[1].setText(address.getMobile());
            tv[2].setText(address.getAddress());
            // Listeners are set on every bind because rows are recycled; each must point at the
            // address now shown in it.
            tv[3].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editAddress(address);
                }
            });
            tv[4].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteAddress(address);
                }
            });
        }
    }
}
