/*
 * Lists the private-service entries of a privilege result in a grid, built from the result passed
 * to the constructor. Tapping an entry opens DialogManager's custom tips dialog with the privilege
 * ID and that entry. The back button closes the dialog through DialogManager.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.zalrezo.pay.adapter.ServerListAdapter;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.PSList;
import com.zalrezo.pay.model.response.PrivilegeSetResult;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;

public class VipCustomServiceDialog extends StateDialog {
	public VipCustomServiceDialog(Context context, PrivilegeSetResult privilegeResult) {
		super(context);
		new ArrayList<>();
		this.privilegeResult = privilegeResult;
	}

	private PrivilegeSetResult privilegeResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout and widgets are found by resource name, and listeners and the adapter are
		// attached only after that.
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_vip_service");
		setContentView(rootView);
		backButton  = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "btn_back");
		serverTypeGrid = (GridView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "server_type_gv");
		bindListeners();
		loadServiceList();
	}

	private void loadServiceList() {
		// The adapter and the click handler both read getPSList from the same result, so a grid
		// position maps directly to a list index.
		adapter = new ServerListAdapter(mContext, privilegeResult.getPrivateService().getPSList());
		serverTypeGrid.setAdapter(adapter);
	}

	private void bindListeners() {
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogManager.getInstance().closeVipCustomServiceDialog();
			}
		});
		serverTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				PSList psList = privilegeResult.getPrivateService().getPSList().get(position);
				// The privilege ID is turned into a String by concatenation before it is passed
				// on.
				DialogManager.getInstance().showCustomTipsDialog(mContext, privilegeResult.getPrivilegeInfo().getID() + "", psList);
			}
		});
	}

	GridView serverTypeGrid;
	View rootView;
	TextView backButton;
	ServerListAdapter adapter;

	@Override
	public View getContentView() {
		return null;
	}
}
