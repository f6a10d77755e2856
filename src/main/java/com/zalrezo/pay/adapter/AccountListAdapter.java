/*
 * Shows saved accounts in a list, each row with a delete icon. Callers feed phone and name
 * accounts through the add methods, which tag each account with a login type in a shared map.
 * getView reads that map to decide whether a row can be deleted. A delete click rebuilds the item
 * list, passes the account to AccountStore and tells the listener.
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.account2.AccountStore;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountListAdapter extends BaseListAdapter<String> {

    // 账号删除监听对象
    private OnAccountDeleteListener listener;

    /**
     * Maps account text to "login_from_tel" or "login_from_name". An account added by both methods
     * keeps whichever type was added last, while items holds it twice.
     */
    private HashMap<String, String> loginTypes;

    private Context context2;
    public AccountListAdapter(Context context, OnAccountDeleteListener listener) {
        super(context);
        // 为账号登录添加账号删除功能
        this.listener = null;
        this.loginTypes = new HashMap<String, String>();
        this.context2 = context;
        this.listener = listener;
    }

    /**
     * Null lists are ignored. Neither add method calls notifyDataSetChanged, so a list already on
     * screen shows the new rows only after a later notify or setItems.
     */
    public void addPhoneAccounts(List<String> tels) {
        if (null != tels) {
            for (String s : tels) {
                loginTypes.put(s, "login_from_tel");
                items.add(s);
            }
        }
    }

    public void addNameAccounts(List<String> names) {
        if (null != names) {
            for (String s : names) {
                loginTypes.put(s, "login_from_name");
                items.add(s);
            }
        }
    }

    /**
     * Null for any account not added through the two add methods.
     */
    public String getLoginType(String account) {
        return loginTypes.get(account);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = ReflectResource.getInstance(context2).getLayoutView("kp_pay_account_list_item");
            holder = new ViewHolder();
            holder.label = (TextView) ReflectResource.getInstance(context2).getWidgetView(convertView,"beltato_acount_tv");
            holder.deleteButton = (ImageView) ReflectResource.getInstance(context2).getWidgetView(convertView,"beltato_acount_delete");
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String account = items.get(position);

        holder.label = (TextView) ReflectResource.getInstance(context2).getWidgetView(convertView,"beltato_acount_tv");
        holder.label.setText(account);

        final String loginType = loginTypes.get(account);
        // Accounts without a login type, such as ones put in through setItems alone, get no delete
        // button.
        if (TextUtils.isEmpty(loginType)) {
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works on a copy, so the removal at the captured position goes through
                    // setItems, which replaces the list and redraws the rows.
                    List<String> list = new ArrayList<String>(items);
                    list.remove(position);
                    setItems(list);
                    // Hands the account's login type and the account text to
                    // AccountStore.putString after the row is already gone from the list.
                    AccountStore.putString(context2, loginType, account);
                    if (null != listener) {
                        listener.onAccountDeleted(account);
                    }
                }
            });
        }

        return convertView;
    }

    public void onItemRemoved(int index) {
    }

    public class ViewHolder {
        TextView label;
        ImageView deleteButton;
    }

    public static interface OnAccountDeleteListener {
        void onAccountDeleted(String user);
    }

}
