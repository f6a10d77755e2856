/*
 * Renders a list of vouchers for selection, one row per VouchersResult, and reuses row views
 * through a ViewHolder stored in each view's tag. Selection lives on each voucher's select status
 * rather than in the adapter. getSelectedVoucher scans for the first selected voucher, and getView
 * can set the status once for the voucher whose code matches selectedCode. Each bind resets or
 * overwrites the views it styles, because recycled rows carry state from earlier vouchers. Row
 * styling depends on three facts per voucher: whether it can be used, its type (1 is a discount
 * voucher) and whether it is single-use (allow count above 0).
 */
package com.zalrezo.pay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.pay.model.response.VouchersResult;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.math.BigDecimal;
import java.util.ArrayList;

public class VoucherAdapter3 extends BaseAdapter {
    private Context context;
    private ArrayList<VouchersResult> vouchers;
    /**
     * Code of the voucher to pre-select, compared with each row's code in getView while
     * auto-selection is still pending.
     */
    private String selectedCode;
    private boolean autoSelectPending = true; //仅在首次匹配到指定券码时自动选中
    /**
     * When true, each usable row shows a checked or unchecked icon to the left of its code.
     */
    private boolean showCheckbox = false;

    public VoucherAdapter3(Context context, ArrayList<VouchersResult> vouchers) {
        this.context = context;
        this.vouchers = vouchers;
    }

    public ArrayList<VouchersResult> getVouchers() {
        return vouchers;
    }
    /**
     * 获取选中的代金券
     */
    public VouchersResult getSelectedVoucher(){
        // Returns the first voucher whose select status is set, or null when the list is null or
        // nothing is selected.
        if(getVouchers()!=null){
            for(VouchersResult voucher  :getVouchers()){
                if(voucher.isSelectstatus()){
                    return voucher;
                }
            }
        }

        return null;
    }

    @Override
    public int getCount() {
        return vouchers.size();
    }

    @Override
    public Object getItem(int position) {
        return vouchers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the row position rather than the voucher.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder;
        // Inflates and binds a new row only when no recycled view is offered; otherwise the holder
        // saved in the tag is reused, so widget lookups happen once per row view.
        if (convertView == null) {
            view = ReflectResource.getInstance(context)
                    .getLayoutView("kp_pay_voucher_list_item");
            holder = new ViewHolder();
            holder.bindViews(context, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Hidden first because a recycled row may have shown a discount; only the discount branch
        // turns it back on.
        holder.discountView.setVisibility(View.GONE);
        //单个代金券
        VouchersResult voucher = vouchers.get(position);

        holder.codeView.setText(voucher.getVcode());

        //面值
        double price = Double.parseDouble(voucher.getPrice());
        // Prints whole amounts without a decimal part: "10.00" parses to 10.0, casts to 10 and
        // prints "10", while "9.5" stays "9.5".
        int p = (int) price;
        String sprice = "";
        if (p == price) {
            sprice += p;

        } else {
            sprice += price;
        }
        //本代金券是否使用后既失效
        if (voucher.getAllowcount() > 0) {
            holder.priceView.setText("该代金券只可使用一次");
        } else {
            holder.priceView.setText("可分多次使用");
        }
        //代金券状态
        holder.statusIcon.setVisibility(View.VISIBLE);

        //标记不可点的代金券状态
        if (!voucher.isCanuse()) {
            // For an unusable voucher the icon is chosen from its status text. The used status and
            // the expired status each have their own drawable, and any other status hides the
            // icon.
            if (voucher.getVstauts().equals("已使用"))
                holder.statusIcon.setBackground(ReflectResource.getInstance(context).getDrawable("kp_icon_used"));
            else if (voucher.getVstauts().equals("已过期"))
                holder.statusIcon.setBackground(ReflectResource.getInstance(context).getDrawable("kp_icon_paste"));
            else
                holder.statusIcon.setVisibility(View.GONE);
        } else {
            holder.statusIcon.setVisibility(View.GONE);
        }

        //剩余代金券
        double residual = Double.parseDouble(voucher.getResidual());
        int res = (int) residual;
        String sresidual;
        if (res == residual) {
            sresidual = res + "";

        } else {
            sresidual = residual + "";
        }


        holder.residualView.setText(sresidual);


        // Shows the timeout text with its last three characters removed, so the text must be at
        // least three characters long.
        holder.validUntilView.setText("有效期至：" + voucher.getTimeout().substring(0, voucher.getTimeout().length() - 3));

        holder.thresholdView.setText(String.format("满%s元可用", voucher.getSinglepurchase()));
        // Only the exact text "0.00" hides the minimum-spend line; "0" or "0.0" would still show
        // it.
        if ("0.00".equals(voucher.getSinglepurchase())) {
            holder.thresholdView.setVisibility(View.GONE);
        } else {
            holder.thresholdView.setVisibility(View.VISIBLE);
        }
        // Auto-selects the matching voucher before the styling below reads the select status, so
        // that row is drawn selected on this pass. The flag is never set back to true, so a later
        // row or a new code from setSelectedCode is not auto-selected.
        if (selectedCode != null && selectedCode.equals(voucher.getVcode()) && autoSelectPending) {
            voucher.setSelectstatus(true);
            autoSelectPending = false;
        }

        //代金券类型 1：折扣
        if (voucher.getVouchertype() == 1) {
            holder.titleView.setText("折扣");
            holder.typeLabel.setText("折扣券 :");
            holder.currencyView.setVisibility(View.GONE);

            // The discount is the price rounded half-up to two places times ten: a price of "0.85"
            // gives 0.85 × 10 = 8.5, shown as "8.5" in place of the residual amount.
            String zhe = String.valueOf(new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(10)).doubleValue());
            holder.discountView.setVisibility(View.VISIBLE);
            // A most-discount of zero hides the cap line; otherwise the line states the largest
            // amount that can be deducted.
            if (Double.parseDouble(voucher.getMostdiscount()) == 0) {
                holder.priceView.setVisibility(View.GONE);
            } else {
                holder.priceView.setVisibility(View.VISIBLE);
                holder.priceView.setText(String.format("最多可抵扣%s元", voucher.getMostdiscount()));
            }
            holder.residualView.setText(zhe);
        } else {
            holder.currencyView.setVisibility(View.VISIBLE);
            holder.titleView.setText("余额");
            holder.typeLabel.setText("代金券 :");
            //本代金券是否使用后既失效
            if (voucher.getAllowcount() > 0) {
                //代金券只能用一次的
                holder.priceView.setVisibility(View.VISIBLE);
                holder.priceView.setText("该代金券只可使用一次");
                // A usable single-use voucher gets its amount and currency sign colored with a
                // span. An unusable one gets plain text without the span.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffffff"));
                SpannableStringBuilder builder = new SpannableStringBuilder(sresidual);
                builder.setSpan(colorSpan, 0, sresidual.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if(!voucher.isCanuse()){
                    holder.residualView.setText(sresidual);
                    holder.currencyView.setText("￥");
                }else{
                    holder.residualView.setText(builder);
                    SpannableStringBuilder cur = new SpannableStringBuilder("￥");
                    cur.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.currencyView.setText(cur);
                }

            } else {
                //代金券通用
                holder.priceView.setVisibility(View.VISIBLE);
                holder.priceView.setText(String.format("可分多次使用", sprice));
                holder.currencyView.setText("￥");
            }
        }

        // Usable rows get a box drawable by kind, with separate drawables for discount, single-use
        // and multi-use vouchers. The parent gets a highlight only when the voucher is selected
        // and is cleared otherwise, so recycled rows lose old highlights.
        if (voucher.isCanuse()) {
            holder.unusableLayout.setVisibility(View.GONE);
            if (voucher.getVouchertype() == 1) {
                    holder.boxLayout.setBackground(ReflectResource.getInstance(context).getDrawable("kp_djq_box_green"));
            } else {
                if (voucher.getAllowcount() > 0) {
                        holder.boxLayout.setBackground(ReflectResource.getInstance(context).getDrawable("kp_djq_box_red"));
                } else {
                        holder.boxLayout.setBackground(ReflectResource.getInstance(context).getDrawable("kp_djq_box"));
                }
            }

            if (voucher.isSelectstatus()) {
                ((View)holder.boxLayout.getParent()).setBackground(ReflectResource.getInstance(context).getDrawable("kp_bg_djq_select_dbe9f1"));
            } else {
                ((View)holder.boxLayout.getParent()).setBackground(null);
            }
        } else {
            ((View)holder.boxLayout.getParent()).setBackground(null);
            holder.boxLayout.setBackground(ReflectResource.getInstance(context).getDrawable("kp_djq_box_gray"));
            // Used or expired vouchers already show a status icon, so the reason panel appears
            // only when the icon is hidden. The start time is appended when the message says the
            // voucher is not yet in its usable period.
            if (holder.statusIcon.getVisibility() == View.VISIBLE) {
                holder.unusableLayout.setVisibility(View.GONE);
            } else {
                holder.unusableLayout.setVisibility(View.VISIBLE);
                holder.unusableText.setText(voucher.getMessage()+"");
                if(voucher.getMessage()!=null && voucher.getMessage().contains("未到使用时间")){
                    holder.unusableText.append("(开始时间:"+voucher.getGettime()+")");
                }
            }
        }
        // Unselected rows keep this default text color, and a selected row takes a color by kind
        // that follows the same three cases as the box drawables above.
        int textColor = 0xff959595;
        if (voucher.isSelectstatus()) {
            //代金券类型 1：折扣
            if (voucher.getVouchertype() == 1) {
                textColor = 0xff3cb4b7;
            } else {
                if (voucher.getAllowcount() > 0) {
                    textColor = 0xffec6941;
                } else {
                    textColor = 0xfffe9b00;
                }
            }
        }

        // 复选框只针对可选券
        if (showCheckbox) {
            // Unusable rows get a null drawable even with checkboxes on, which also clears an icon
            // left on a recycled view. Bounds are set because setCompoundDrawables draws each
            // drawable at the bounds it already has.
            Drawable drawableLeft = null;
            if (voucher.isCanuse()) {
                if (voucher.isSelectstatus()) {
                    drawableLeft = ReflectResource.getInstance(context).getDrawable("kp_icon_djq_checked");
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                } else {
                    drawableLeft = ReflectResource.getInstance(context).getDrawable("kp_icon_djq_check");
                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                }
            }
            holder.codeView.setCompoundDrawables(drawableLeft, null, null, null);
        } else {
            holder.codeView.setCompoundDrawables(null, null, null, null);
        }

        holder.priceView.setTextColor(textColor);
        holder.codeView.setTextColor(textColor);
        return view;
    }

    /**
     * Holds the widgets of one row, found by resource name in bindViews so getView does not search
     * the layout on each bind.
     */
    public class ViewHolder {
        public TextView codeView;
        public TextView validUntilView;
        public ImageView statusIcon;
        public TextView residualView;
        public TextView priceView;
        public TextView typeLabel;
        public TextView thresholdView;
        public TextView titleView;
        public TextView currencyView;

        public RelativeLayout boxLayout;
        public View unusableLayout;
        public TextView unusableText;

        public TextView discountView;

        public void bindViews(Context context, View view) {
            boxLayout = (RelativeLayout) ReflectResource.getInstance(context)
                    .getWidgetView(view, "beltato_layout_select_vouchers");
            codeView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "beltato_voucher_item_code");
            priceView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "beltato_voucher_item_price");
            validUntilView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "beltato_voucher_item_data");
            residualView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "beltato_voucher_item_residual");
            statusIcon = (ImageView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "beltato_voucher_item_data_status_iv");
            typeLabel = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "beltato_voucher_type_tv");
            thresholdView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "beltato_use_exist_tv");
            titleView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "kp_djq_title_tv");
            currencyView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "beltato_djq_icon_tv");
            unusableLayout = ReflectResource.getInstance(context)
                    .getWidgetView(view, "kp_ll_cantuse");
            unusableText = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "kp_tv_cantuse");

            discountView = (TextView) ReflectResource.getInstance(context)
                    .getWidgetView(view, "kp_voucher_zhe");
        }

    }

    /**
     * 设置选择券的Code值
     *
     * @param code 代金券码
     */
    public void setSelectedCode(String code) {
        // Takes effect on later getView calls, and only while no voucher has been auto-selected
        // yet.
        this.selectedCode = code;
    }

    public void setShowCheckbox(boolean isShow) {
        this.showCheckbox = isShow;
    }
}
