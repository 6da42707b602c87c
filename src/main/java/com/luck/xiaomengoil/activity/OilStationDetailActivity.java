/*
 * Shows one fuel station loaded by id and takes the user from choosing fuel to paying for it. For
 * stations whose pay type is not 0, the user picks a fuel grade and a pump from generated grids.
 * For pay type 0, a scannable code is fetched, counted down and polled until the server reports a
 * filled order. Both paths end in a payment panel, where calcDiscount combines the entered amount,
 * a platform discount, an optional coupon and a service charge into the amount due, and doPay
 * charges it to a wallet balance or hands it to the WeChat or Alipay SDK. Fuel choices travel as
 * int tags built from group and position, and child screens report back through request codes in
 * onActivityResult.
 */
package com.luck.xiaomengoil.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.bumptech.glide.Glide;
import com.luck.thirdlibrary.common.EditInputFilter;
import com.luck.thirdlibrary.netclient.NetClient;
import com.luck.thirdlibrary.utils.CommonUtils;
import com.luck.thirdlibrary.utils.LogUtils;
import com.luck.thirdlibrary.utils.ToastUtil;
import com.luck.thirdlibrary.utils.ZXingUtils;
import com.luck.xiaomengoil.MainApplication;
import com.luck.xiaomengoil.PayCallBack;
import com.luck.xiaomengoil.R;
import com.luck.xiaomengoil.adapter.MyCouponAdapter;
import com.luck.xiaomengoil.alipay.AliPay;
import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.CouponInfo;
import com.luck.xiaomengoil.netdata.FavoriteOilStationInfo;
import com.luck.xiaomengoil.netdata.OilStationInfo;
import com.luck.xiaomengoil.netdata.OilTypeInfo;
import com.luck.xiaomengoil.netdata.PaysuccessInfo;
import com.luck.xiaomengoil.netdata.QRCodeInfo;
import com.luck.xiaomengoil.netdata.QRCodeStateInfo;
import com.luck.xiaomengoil.netdata.StationThirdPayInfo;
import com.luck.xiaomengoil.netdata.WalletInfo;
import com.luck.xiaomengoil.utils.DensityUtils;
import com.luck.xiaomengoil.wxapi.WXPayModel;
import com.luck.xiaomengoil.wxapi.WechatPay;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OilStationDetailActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills every BindView field from the layout. They stay null
     * until that call, so no listener or helper may touch them earlier.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_oilstation)
    ImageView ivOilstation;
    @BindView(R.id.iv_stationicon)
    AvatarImageView ivStationicon;
    @BindView(R.id.tv_oilstationname)
    TextView tvOilstationname;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_locationtype)
    TextView tvLocationtype;
    @BindView(R.id.tv_favorite)
    TextView tvFavorite;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.cl_tab)
    ConstraintLayout clTab;
    @BindView(R.id.v_tab1)
    View vTab1;
    @BindView(R.id.tv_addoil)
    TextView tvAddoil;
    @BindView(R.id.v_tab1_select)
    View vTab1Select;
    @BindView(R.id.v_tab2)
    View vTab2;
    @BindView(R.id.tv_oillicense)
    TextView tvOillicense;
    @BindView(R.id.v_tab2_select)
    View vTab2Select;
    @BindView(R.id.sc_selectoil)
    NestedScrollView scSelectoil;
    @BindView(R.id.cl_price)
    ConstraintLayout clPrice;
    @BindView(R.id.tv_stationname)
    TextView tvStationname;
    @BindView(R.id.tv_plateformprice)
    TextView tvPlateformprice;
    @BindView(R.id.v_plateformprice)
    View vPlateformprice;
    @BindView(R.id.tv_stationprice)
    TextView tvStationprice;
    @BindView(R.id.v_stationprice)
    View vStationprice;
    @BindView(R.id.tv_discountprice)
    TextView tvDiscountprice;
    @BindView(R.id.cl_selectcoupon)
    ConstraintLayout clSelectcoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.iv_arrow_coupon)
    ImageView ivArrowCoupon;
    @BindView(R.id.tv_coupon_value)
    TextView tvCouponValue;
    @BindView(R.id.v_priceline)
    View vPriceline;
    @BindView(R.id.cl_selectoil)
    ConstraintLayout clSelectoil;
    @BindView(R.id.tv_oiltype)
    TextView tvOiltype;
    @BindView(R.id.cl_selectoilgun)
    ConstraintLayout clSelectoilgun;
    @BindView(R.id.tv_selectoilgun)
    TextView tvSelectoilgun;
    @BindView(R.id.tv_oilgun)
    TextView tvOilgun;
    @BindView(R.id.cl_barcode)
    ConstraintLayout clBarcode;
    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;
    @BindView(R.id.v_barcode)
    View vBarcode;
    @BindView(R.id.tv_barcode_refreshtip)
    TextView tvBarcodeRefreshtip;
    @BindView(R.id.tv_barcode_refresh)
    TextView tvBarcodeRefresh;
    @BindView(R.id.tv_tipmessage)
    TextView tvTipmessage;
    @BindView(R.id.sc_oilpay)
    NestedScrollView scOilpay;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.v_bottom)
    View vBottom;
    @BindView(R.id.v_selectoilgun_line)
    View vSelectoilgunLine;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.iv_business_hours)
    ImageView ivBusinessHours;
    @BindView(R.id.iv_restroom)
    ImageView ivRestroom;
    @BindView(R.id.tv_restroom)
    TextView tvRestroom;
    @BindView(R.id.iv_carwash)
    ImageView ivCarwash;
    @BindView(R.id.tv_carwash)
    TextView tvCarwash;
    @BindView(R.id.v_tabline)
    View vTabline;
    @BindView(R.id.cl_stationinfo)
    ConstraintLayout clStationinfo;
    @BindView(R.id.cl_discount_tip)
    ConstraintLayout clDiscountTip;
    @BindView(R.id.v_stationinfo)
    View vStationinfo;
    @BindView(R.id.tv_selectoil)
    TextView tvSelectoil;
    @BindView(R.id.v_separation_line1)
    View vSeparationLine1;
    @BindView(R.id.ll_selectoil1)
    LinearLayout llSelectoil1;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.ll_selectoil2)
    LinearLayout llSelectoil2;
    @BindView(R.id.v_line2)
    View vLine2;
    @BindView(R.id.ll_selectoil3)
    LinearLayout llSelectoil3;
    @BindView(R.id.iv_stationinfo_restroom)
    ImageView ivStationinfoRestroom;
    @BindView(R.id.tv_stationinfo_restroom)
    TextView tvStationinfoRestroom;
    @BindView(R.id.iv_stationinfo_carwash)
    ImageView ivStationinfoCarwash;
    @BindView(R.id.tv_stationinfo_carwash)
    TextView tvStationinfoCarwash;
    @BindView(R.id.iv_stationinfo_conveniencestore)
    ImageView ivStationinfoConveniencestore;
    @BindView(R.id.tv_stationinfo_conveniencestore)
    TextView tvStationinfoConveniencestore;
    @BindView(R.id.v_stationinfo_line)
    View vStationinfoLine;
    @BindView(R.id.cl_license)
    ConstraintLayout clLicense;
    @BindView(R.id.tv_licensetip)
    TextView tvLicensetip;
    @BindView(R.id.iv_license1)
    ImageView ivLicense1;
    @BindView(R.id.iv_license2)
    ImageView ivLicense2;
    @BindView(R.id.iv_license3)
    ImageView ivLicense3;
    @BindView(R.id.tv_stationinfo_businesshours)
    TextView tvStationinfoBusinesshours;
    @BindView(R.id.tv_businesshours)
    TextView tvBusinesshours;
    @BindView(R.id.iv_businesshours)
    ImageView ivBusinesshours;
    @BindView(R.id.tv_payamount)
    TextView tvPayamount;
    @BindView(R.id.et_payamount)
    EditText etPayamount;
    @BindView(R.id.tv_moneysymbol)
    TextView tvMoneysymbol;
    @BindView(R.id.v_line_amount)
    View vLineAmount;
    @BindView(R.id.tv_selectpaytype)
    TextView tvSelectpaytype;
    @BindView(R.id.iv_personalmoney_select)
    ImageView ivPersonalmoneySelect;
    @BindView(R.id.tv_personalmoney)
    TextView tvPersonalmoney;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.iv_companymoney_select)
    ImageView ivCompanymoneySelect;
    @BindView(R.id.tv_companymoney)
    TextView tvCompanymoney;
    @BindView(R.id.v_moneybg)
    View vMoneybg;
    @BindView(R.id.iv_wechat_select)
    ImageView ivWechatSelect;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_servicecharge)
    TextView tvServicecharge;
    @BindView(R.id.iv_servicecharge_tip)
    ImageView ivServicechargeTip;
    @BindView(R.id.tv_servicecharge_value)
    TextView tvServicechargeValue;
    @BindView(R.id.v_payinfo_line)
    View vPayinfoLine;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.v_addoiltip)
    View vAddoiltip;
    @BindView(R.id.iv_addoiltip)
    ImageView ivAddoiltip;
    @BindView(R.id.tv_addoiltip)
    TextView tvAddoiltip;
    @BindView(R.id.tv_paypasswordpaytype)
    TextView tvPaypasswordpaytype;
    @BindView(R.id.tv_paypasswordpayamount)
    TextView tvPaypasswordpayamount;
    @BindView(R.id.iv_discount)
    ImageView ivDiscount;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.iv_discount_platform)
    ImageView ivDiscountPlatform;
    @BindView(R.id.tv_discount_title)
    TextView tvDiscountTitle;
    @BindView(R.id.iv_discount_coupon)
    ImageView ivDiscountCoupon;
    @BindView(R.id.tv_discount_total)
    TextView tvDiscountTotal;
    @BindView(R.id.tv_discount_total_value)
    TextView tvDiscountTotalValue;
    @BindView(R.id.iv_discount_tip)
    ImageView ivDiscountTip;
    @BindView(R.id.tv_discount_tip)
    TextView tvDiscountTip;
    @BindView(R.id.tv_discount_value)
    TextView tvDiscountValue;
    @BindView(R.id.tv_oilprice)
    TextView tvOilprice;
    @BindView(R.id.tv_oilprice_value)
    TextView tvOilpriceValue;
    @BindView(R.id.tv_oilgun_value)
    TextView tvOilgunValue;
    @BindView(R.id.tv_oiltype_value)
    TextView tvOiltypeValue;
    @BindView(R.id.tv_stationname_value)
    TextView tvStationnameValue;
    @BindView(R.id.tv_oiltype1)
    TextView tvOiltype1;
    @BindView(R.id.v_oiltype1)
    View vOiltype1;
    @BindView(R.id.tv_oiltype2)
    TextView tvOiltype2;
    @BindView(R.id.v_oiltype2)
    View vOiltype2;
    @BindView(R.id.tv_oiltype3)
    TextView tvOiltype3;
    @BindView(R.id.v_oiltype3)
    View vOiltype3;
    @BindView(R.id.et_paypasswordinput1)
    EditText etPaypasswordinput1;
    @BindView(R.id.et_paypasswordinput2)
    EditText etPaypasswordinput2;
    @BindView(R.id.et_paypasswordinput3)
    EditText etPaypasswordinput3;
    @BindView(R.id.et_paypasswordinput4)
    EditText etPaypasswordinput4;
    @BindView(R.id.et_paypasswordinput5)
    EditText etPaypasswordinput5;
    @BindView(R.id.et_paypasswordinput6)
    EditText etPaypasswordinput6;
    @BindView(R.id.cl_inputpaypassword)
    ConstraintLayout clInputpaypassword;
    @BindView(R.id.iv_servicecharge)
    ImageView ivServicecharge;
    @BindView(R.id.cl_golocation)
    ConstraintLayout clGolocation;
    @BindView(R.id.iv_stationicon_golocation)
    ImageView ivStationiconGolocation;
    @BindView(R.id.tv_stationname_golocation)
    TextView tvStationnameGolocation;
    @BindView(R.id.tv_message_golocation)
    TextView tvMessageGolocation;
    @BindView(R.id.tv_tiptitle)
    TextView tvTiptitle;
    @BindView(R.id.tv_tipmessage2)
    TextView tvTipmessage2;
    @BindView(R.id.ll_selectoilgun)
    LinearLayout llSelectoilgun;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Adapter built over couponList itself, so getCouponList and the coupon click handler change
     * the list in place and then call notifyDataSetChanged to redraw it.
     */
    private MyCouponAdapter couponAdapter;


    /**
     * Null until the station request succeeds. Most click handlers and calcDiscount check it
     * first, because a tap or an amount edit can arrive before the response.
     */
    private OilStationInfo oilStationInfo;
    /**
     * Read from the "OilStationID" intent extra. When it is absent, the station request sends an
     * empty id and the favorites lookup is skipped. getCollectList compares it as text with each
     * favorite's station id.
     */
    private String oilStationID;
    /**
     * Latest wallet balances, used by doPay to refuse personal or enterprise payments larger than
     * the amount due. Until getAccountInfo succeeds it is null, and every wallet payment is
     * refused with a toast.
     */
    private WalletInfo walletInfo;
    /**
     * Id of this station's favorite record. Non-null means favorited, and the favorite button then
     * deletes the record; null makes the button add one.
     */
    private String collectID;

    private List<CouponInfo> couponList;
    /**
     * Coupon value in the same units as the pay amount, rounded to two places, and 0 whenever no
     * coupon is selected. calcDiscount subtracts it from the amount due and also charges service
     * on it.
     */
    private double couponAmount;//萌豆

    /**
     * Guard for launching the recharge and reset-password screens. 1 lets a launch happen and 0
     * blocks further launches, until onActivityResult sets it back to 1 for any returning request.
     */
    private int actionState = 1;
    /**
     * Compared with the distance the station request returns. Above it, the action button only
     * shows a toast, and the fueling tip is left hidden.
     */
    public static final int checkDistance = 1000;//米，距离加油站超过这个距离不能加油

    /**
     * A fuel tag is group times this value plus the fuel's position in its group, with groups 0, 1
     * and 2 for fuel types 1, 2 and 3. The third type-2 fuel gets 1000 + 2 = 1002. Decoding
     * divides by 1000 to get group 1, then subtracts 1000 to get position 2. Each group must stay
     * under 1000 entries for the two parts to stay apart.
     */
    private static final int oilTypeCoefficient = 1000;

    private int pageIndex;

    private TextView titleView;

    /**
     * initOil fills these from the station's fuels by getType 1, 2 and 3, and drops fuels of any
     * other type. Each list's order sets the position part of its fuels' tags.
     */
    private List<OilTypeInfo> oilType1List, oilType2List, oilType3List;

    /**
     * Seconds left on the code countdown. getQRCode sets it from the code's timeout, and the timer
     * puts it back to 30 once it passes zero.
     */
    private int time = 30;

    /**
     * 0 for the fueling tab and 1 for the license tab. changeTab reads it to restyle the tab that
     * is losing focus.
     */
    private int currentTabIndex;

    /**
     * Encoded tag of the chosen fuel (see oilTypeCoefficient), or -1 before any choice.
     */
    private int selectedOil;
    /**
     * Zero-based pump position, or -1 before any choice. Both the payment panel and the order
     * request show or send it plus one.
     */
    private int selectedOilGun;

    /**
     * Grid cells currently highlighted. changeOil and changeOilGun toggle the old cell off before
     * toggling the new one on.
     */
    private View selectedOilView;
    private View selectedOilGunView;

    /**
     * One handler and runnable pair drives the once-a-second countdown; the other re-queries the
     * code status every 500 ms. onDestroy nulls both pairs so pending callbacks stop rescheduling.
     */
    private Handler handler, qrCodeHandler;
    private Runnable runnable, qrCodeRunnable;

    /**
     * Code currently on screen. The countdown clears it on expiry unless a filled order has
     * already arrived, and clearing it also ends the status polling.
     */
    private QRCodeInfo qrCodeInfo;
    /**
     * Set only when a status query reports status 2. While it is non-null, calcDiscount takes the
     * discount from its amounts instead of from the per-litre prices.
     */
    private QRCodeStateInfo qrCodeStateInfo;

    private CouponInfo selectedCoupon;

    /**
     * Amount due after discount, coupon and service charge, never below 0. doPay checks wallet
     * balances against this value, not against the typed amount.
     */
    private double realPAmount;//实际支付金额
    private double discountAmount;//抵扣金额
    private double serviceCharge;//服务费
    /**
     * Per-litre platform and station prices of the selected fuel, both 0 when no fuel is selected.
     * Their difference drives the per-litre discount and the saving label.
     */
    private double plateformPrice, stationPrice;
    /**
     * Which of the three fuel-group tabs (1 to 3) is showing. It starts at 1 to match initOil,
     * which leaves only the first grid visible.
     */
    private int selectedOilType;

    /**
     * -1 before any choice, then 1 personal wallet, 2 enterprise wallet, 3 WeChat and 4 Alipay, as
     * mapped in changePayType and doPay.
     */
    private int selectedPayType = -1;


    private int paySuccessState = 0;
    /**
     * Set to 1 after any successful add or delete of the favorite. exitActivity then returns
     * RESULT_OK with "CollectStateChanged" so the calling screen can refresh.
     */
    private int collectStateChanged;

    /**
     * Becomes 1 once an SDK reports resultCode 0. From then on, doPay ignores further WeChat or
     * Alipay attempts from this screen.
     */
    private int paySuccess = 0;

    /**
     * Amounts from the last WeChat or Alipay order response. They are kept until the SDK result
     * arrives and then passed to PaySuccessActivity.
     */
    PaysuccessInfo paysuccessInfo;

    /**
     * Shared by both SDK paths. It is registered just before a payment is launched and
     * unregistered on its result and in onDestroy.
     */
    private PayCallBack payCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oilstationdetail);
        ButterKnife.bind(this);

        pageIndex = 0;
        couponList = new ArrayList<>();
        // -1 marks fuel and pump as unchosen. initOil later selects the first fuel automatically,
        // but the pump stays unchosen until the user taps one.
        selectedOil = -1;
        selectedOilGun = -1;
        currentTabIndex = 0;
        selectedOilType = 1;
        discountAmount = 0;
        couponAmount = 0;
        serviceCharge = 0;
        plateformPrice = 0;
        stationPrice = 0;

        oilType1List = new ArrayList<>();
        oilType2List = new ArrayList<>();
        oilType3List = new ArrayList<>();

        // May be null. getOilStationInfo then sends an empty id, and getCollectList does nothing.
        oilStationID = getIntent().getStringExtra("OilStationID");

        // initToolbar returns the toolbar's content view, in which the title and the back area are
        // looked up.
        View contentView = initToolbar(toolbar, 0);
        titleView = contentView.findViewById(R.id.title);
        titleView.setText("油站详情");

        LinearLayout topbarFinish = contentView.findViewById(R.id.ll_finsh_op);
        // The toolbar back area only leaves when neither the coupon sheet nor the password panel
        // is open. Those overlays must first be closed with their own buttons.
        topbarFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clSelectcoupon.getVisibility() != View.VISIBLE && clInputpaypassword.getVisibility() != View.VISIBLE) {
                    exitActivity();
                }
            }
        });

        couponAdapter = new MyCouponAdapter(this, couponList);
        couponAdapter.setCouponType(10);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(couponAdapter);
        // Tapping the selected coupon deselects it; tapping another checks the entered amount
        // against its use condition first. Example: amount 200 with a type-2 coupon whose
        // getDiscountAmt is 0.05 gives 200 × 0.05 = 10.00. Any other coupon type subtracts
        // getDiscountAmt as a flat value. An empty or unparsable amount counts as 0, so a coupon
        // with a positive condition is refused. A refused coupon returns early and leaves the
        // sheet open; otherwise the list is redrawn, totals are recomputed and the sheet closes.
        couponAdapter.setOnItemClickListener(new MyCouponAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, CouponInfo couponInfo) {
                boolean enableSelect = true;
                if (couponInfo.isSelected) {
                    couponAmount = 0;
                    couponInfo.isSelected = false;
                    selectedCoupon = null;
                } else {
                    double payAmount = 0;
                    try {
                        payAmount = Double.valueOf(etPayamount.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (payAmount < couponInfo.getUseCondition()) {
                        ToastUtil.show("消费金额未达到优惠券可使用的金额");
                        enableSelect = false;
                    } else {
                        // Only one coupon may be selected, so the previous coupon loses its flag
                        // before the new one gains it.
                        if (selectedCoupon != null) {
                            selectedCoupon.isSelected = false;
                        }
                        couponInfo.isSelected = true;
                        if (couponInfo.getCouponType() == 2) {//折扣卷
                            couponAmount = payAmount * couponInfo.getDiscountAmt();
                        } else {//抵扣券
                            couponAmount = couponInfo.getDiscountAmt();
                        }
                        // Rounds half up to cents; for example 123.45 × 0.05 = 6.1725 becomes
                        // 6.17.
                        couponAmount = BigDecimal.valueOf(couponAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        selectedCoupon = couponInfo;
                    }
                }

                if (!enableSelect) {
                    return;
                }
                couponAdapter.notifyDataSetChanged();
                calcDiscount();
                clSelectcoupon.setVisibility(View.GONE);
            }
        });

        EditInputFilter editInputFilter = new EditInputFilter(0, 0, 10, 2);
        EditInputFilter[] editInputFilters = {editInputFilter};
        // setFilters replaces any filters set in the layout, so this filter alone limits what the
        // amount field accepts.
        etPayamount.setFilters(editInputFilters);

        // Every edit reruns calcDiscount, which also drops the selected coupon when the new amount
        // falls below its use condition.
        etPayamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calcDiscount();
            }
        });

        // The six password boxes act as one input. A character typed into a box moves focus to the
        // next box, and delete in an empty box moves focus back. The first box needs no back
        // handler, since no box comes before it.
        etPaypasswordinput1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPaypasswordinput1.getText().toString().length() > 0) {
                    etPaypasswordinput2.requestFocus();
                }
            }
        });
        etPaypasswordinput2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPaypasswordinput2.getText().toString().length() > 0) {
                    etPaypasswordinput3.requestFocus();
                }
            }
        });
        etPaypasswordinput2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down of delete while this box is already empty. Returning
                // false lets the key event continue normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && etPaypasswordinput2.length() == 0) {
                    etPaypasswordinput1.requestFocus();
                }
                return false;
            }
        });

        etPaypasswordinput3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPaypasswordinput3.getText().toString().length() > 0) {
                    etPaypasswordinput4.requestFocus();
                }
            }
        });
        etPaypasswordinput3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && etPaypasswordinput3.length() == 0) {
                    etPaypasswordinput2.requestFocus();
                }
                return false;
            }
        });

        etPaypasswordinput4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPaypasswordinput4.getText().toString().length() > 0) {
                    etPaypasswordinput5.requestFocus();
                }
            }
        });
        etPaypasswordinput4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && etPaypasswordinput4.length() == 0) {
                    etPaypasswordinput3.requestFocus();
                }
                return false;
            }
        });

        etPaypasswordinput5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etPaypasswordinput5.getText().toString().length() > 0) {
                    etPaypasswordinput6.requestFocus();
                }
            }
        });
        etPaypasswordinput5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && etPaypasswordinput5.length() == 0) {
                    etPaypasswordinput4.requestFocus();
                }
                return false;
            }
        });

        etPaypasswordinput6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The last box has no next box, so filling it just drops focus and calls hintKeyBoard.
            // Payment still waits for the confirm button.
            @Override
            public void afterTextChanged(Editable s) {
                String passwrod = etPaypasswordinput6.getText().toString();
                if (passwrod.length() > 0) {
                    etPaypasswordinput6.clearFocus();
                    hintKeyBoard();
                }
            }
        });

        etPaypasswordinput6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && etPaypasswordinput6.length() == 0) {
                    etPaypasswordinput5.requestFocus();
                }
                return false;
            }
        });

        // Receives results from both SDKs. It detaches itself from WechatPay on every result, even
        // an Alipay one. resultCode 0 marks the payment done and opens PaySuccessActivity with the
        // order amounts under request 1000, whose RESULT_OK closes this screen. Any info text is
        // toasted whatever the outcome.
        payCallBack = new PayCallBack() {
            @Override
            public void setPayResult(int payType, int resultCode, int payState, String info, Object payResult) {
                WechatPay wechatPay = MainApplication.getWechatPay();
                if (wechatPay != null) {
                    wechatPay.setPayCallBack(null);
                }
                if (resultCode == 0) {
                    paySuccess = 1;
                    if (paysuccessInfo != null) {
                        Intent intent = new Intent(OilStationDetailActivity.this, PaySuccessActivity.class);
                        intent.putExtra("PaysuccessInfo", paysuccessInfo);
                        startActivityForResult(intent, 1000);
                    }
                }
                if (info != null) {
                    ToastUtil.show(info);
                }
            }
        };

        // The four loads start together and may finish in any order. Coupons and favorites load
        // without a progress indicator or an error toast.
        getOilStationInfo();
        getAccountInfo();
        getCouponList(1, false, false);
        getCollectList(1, false, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and the status polling. Nulling qrCodeHandler also keeps an
        // in-flight status response from posting another query.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
            handler = null;
        }
        if (qrCodeRunnable != null && qrCodeHandler != null) {
            qrCodeHandler.removeCallbacks(qrCodeRunnable);
            qrCodeRunnable = null;
            qrCodeHandler = null;
        }

        // Detaches from both SDK objects, so a late payment result does not reach this destroyed
        // screen.
        WechatPay wechatPay = MainApplication.getWechatPay();
        if (wechatPay != null) {
            wechatPay.setPayCallBack(null);
        }

        AliPay aliPay = MainApplication.getAliPay();
        if (aliPay != null) {
            aliPay.setPayCallBack(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to exitActivity, which may step back from the payment panel instead of
        // leaving. While an overlay is open, back does nothing. For back, false is returned and
        // super.onKeyDown is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.v("    按下了back键   onKeyDown()   ");
            if (clSelectcoupon.getVisibility() != View.VISIBLE && clInputpaypassword.getVisibility() != View.VISIBLE) {
                exitActivity();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 serves both the pay-success and the fueling screen, and RESULT_OK (-1) from
        // it, or from 1003, closes this screen. 1001 is the recharge screen, after which balances
        // are reloaded; 1002, reset password, needs nothing. Every returning result re-enables
        // launches through actionState.
        switch (requestCode) {
            case 1000:
                if (-1 == resultCode) {
                    closeActivity();
                }
                break;
            case 1001:
                if (-1 == resultCode) {
                    getAccountInfo();
                }
                break;
            case 1002:
                break;
            case 1003:
                if (-1 == resultCode) {
                    closeActivity();
                }
                break;
        }
        actionState = 1;
    }

    /**
     * One handler for all bound clicks. A tap that CommonUtils.isFasterClick flags is only logged
     * and ignored, so a quick double tap does not start two requests.
     */
    @OnClick({R.id.tv_favorite, R.id.tv_navigation, R.id.tv_oiltype1, R.id.tv_oiltype2, R.id.tv_oiltype3,
            R.id.tv_coupon_value, R.id.iv_arrow_coupon, R.id.iv_companymoney_select,
            R.id.iv_personalmoney_select, R.id.tv_recharge, R.id.iv_wechat_select, R.id.iv_alipay_select,
            R.id.tv_action, R.id.cl_selectcoupon, R.id.iv_close, R.id.cl_inputpaypassword,
            R.id.iv_paypasswordclose, R.id.tv_paypasswordconfirm, R.id.v_tab1, R.id.v_tab2, R.id.cl_license,
            R.id.iv_discount_tip, R.id.iv_servicecharge_tip, R.id.cl_discount_tip, R.id.iv_close_tip,
            R.id.v_stationinfo, R.id.cl_stationinfo, R.id.iv_close_stationinfo, R.id.tv_forgetpasword,
            R.id.tv_barcode_refresh, R.id.tv_gostation, R.id.iv_close_golocation, R.id.cl_golocation})
    public void onClick(View view) {
        int id = view.getId();
        if (CommonUtils.isFasterClick(id)) {
            LogUtils.e("点击太快了");
            return;
        }
        switch (id) {
            case R.id.tv_favorite://加入or取消收藏
                if (collectID == null) {
                    addCollect();
                } else {
                    deleteCollect();
                }
                break;
            case R.id.tv_coupon_value:
            case R.id.iv_arrow_coupon: {
                // With more than four coupons, the list is set to 600 pixels tall; with four or
                // fewer, the layout height is kept. With no coupons at all, only a toast is shown.
                if (couponList.size() > 0) {
                    clSelectcoupon.setVisibility(View.VISIBLE);
                    if (couponList.size() > 4) {
                        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = 600;
                            recyclerView.setLayoutParams(layoutParams);
                        }
                    }
                    couponAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show("没有可用的优惠券");
                }
                break;
            }
            case R.id.tv_barcode_refresh: {
                // Fetches a fresh code. The refresh button is only made visible once the countdown
                // has run out.
                getQRCode(true);
                break;
            }
            case R.id.iv_close_golocation: {
                clGolocation.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_close_stationinfo: {
                clStationinfo.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_close_tip: {
                clDiscountTip.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_close: {
                clSelectcoupon.setVisibility(View.GONE);
                break;
            }
            case R.id.iv_paypasswordclose: {
                clInputpaypassword.setVisibility(View.GONE);
                break;
            }
            case R.id.v_tab1: {
                changeTab(0);
                break;
            }
            case R.id.v_tab2: {
                changeTab(1);
                break;
            }
            // Facility rows are hidden for zero flags and are never shown again here. The flags
            // come from the single station load, so they cannot change while the screen is open.
            case R.id.v_stationinfo: {
                if (oilStationInfo == null) {
                    break;
                }
                tvStationinfoBusinesshours.setText(oilStationInfo.getBusinessHours());
                if (oilStationInfo.getToilet() == 0) {
                    ivStationinfoRestroom.setVisibility(View.GONE);
                    tvStationinfoRestroom.setVisibility(View.GONE);
                }
                if (oilStationInfo.getWash() == 0) {
                    ivStationinfoCarwash.setVisibility(View.GONE);
                    tvStationinfoCarwash.setVisibility(View.GONE);
                }
                if (oilStationInfo.getShop() == 0) {
                    ivStationinfoConveniencestore.setVisibility(View.GONE);
                    tvStationinfoConveniencestore.setVisibility(View.GONE);
                }
                clStationinfo.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.iv_discount_tip: {
                hintKeyBoard();
                tvTiptitle.setText("价格说明");
                tvTipmessage2.setVisibility(View.GONE);
                tvTipmessage.setText("平台优惠：用户享受的平台优惠");
                clDiscountTip.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.iv_servicecharge_tip: {
                // The ratio is shown as a percentage: 0.1 × 100 formats as "10.00" before
                // removeDotZero, and %% prints a literal percent sign. With no station loaded, the
                // ratio text stays empty.
                hintKeyBoard();
                tvTiptitle.setText("服务费说明");
                tvTipmessage2.setVisibility(View.VISIBLE);
                tvTipmessage2.setText("服务费：¥" + CommonUtils.removeDotZero(String.format("%.02f", serviceCharge)));
                String serviceRatio = "";
                if (oilStationInfo != null) {
                    serviceRatio = CommonUtils.removeDotZero(String.format("%.02f", oilStationInfo.getServiceRatio() * 100));
                    if (serviceRatio == null) {
                        serviceRatio = "";
                    }
                }
                tvTipmessage.setText(String.format("服务费按照用户享受优惠金额的%s%%收取", serviceRatio));
                clDiscountTip.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.iv_personalmoney_select: {
                changePayType(1);
                break;
            }
            case R.id.iv_companymoney_select: {
                changePayType(2);
                break;
            }
            case R.id.iv_wechat_select: {
                changePayType(3);
                break;
            }
            case R.id.iv_alipay_select: {
                changePayType(4);
                break;
            }
            case R.id.tv_oiltype1: {
                changeOilType(1);
                break;
            }

            case R.id.tv_oiltype2: {
                changeOilType(2);
                break;
            }
            case R.id.tv_oiltype3: {
                changeOilType(3);
                break;
            }
            case R.id.tv_forgetpasword: {
                // actionState blocks a second launch while the first launched screen is still
                // open.
                if (actionState != 1) {
                    return;
                }
                actionState = 0;
                Intent intent = new Intent(this, ResetPasswordActivity.class);
                intent.putExtra("ActivityType", 1);//设置支付密码
                startActivityForResult(intent, 1002);
                break;
            }
            case R.id.tv_recharge: {
                if (actionState != 1) {
                    return;
                }
                actionState = 0;
                Intent intent = new Intent(this, OpenOilCardActivity.class);
                intent.putExtra("OilCardType", 1);//充值
                intent.putExtra("CloseType", 1);//关闭本页面
                startActivityForResult(intent, 1001);
                break;
            }

            // The six boxes are joined in order into one password string. If any box is empty, a
            // toast is shown and nothing is sent.
            case R.id.tv_paypasswordconfirm: {
                String pswinput1 = etPaypasswordinput1.getText().toString();
                String pswinput2 = etPaypasswordinput2.getText().toString();
                String pswinput3 = etPaypasswordinput3.getText().toString();
                String pswinput4 = etPaypasswordinput4.getText().toString();
                String pswinput5 = etPaypasswordinput5.getText().toString();
                String pswinput6 = etPaypasswordinput6.getText().toString();
                if (TextUtils.isEmpty(pswinput1) || TextUtils.isEmpty(pswinput2) || TextUtils.isEmpty(pswinput3) || TextUtils.isEmpty(pswinput4) || TextUtils.isEmpty(pswinput5) || TextUtils.isEmpty(pswinput6)) {
                    ToastUtil.show("请输入支付密码");
                    return;
                }
                doPay(pswinput1 + pswinput2 + pswinput3 + pswinput4 + pswinput5 + pswinput6, false);
                break;
            }
            case R.id.tv_action: {
                // If the user is too far from the station, this only toasts. On the payment panel
                // the button pays, and wallet types ask for the password first. On the selection
                // panel, pay type 0 fetches a scannable code instead; other stations need both a
                // fuel and a pump before the payment panel opens.
                if (oilStationInfo != null && oilStationInfo.getDistance() > checkDistance) {
                    ToastUtil.show("请在加油站内操作");
                } else {
                    if (scOilpay.getVisibility() == View.VISIBLE) {
                        doPay(null, true);
                    } else {
                        if (oilStationInfo != null) {
                            boolean isValid = true;
                            if (oilStationInfo.getPayType() == 0) {
                                getQRCode(false);
                                isValid = false;
                            }
                            if (isValid) {
                                if (selectedOil < 0) {
                                    isValid = false;
                                    ToastUtil.show("请选择油号");
                                }
                            }
                            if (isValid) {
                                if (selectedOilGun < 0) {
                                    isValid = false;
                                    ToastUtil.show("请选择油枪");
                                }
                            }
                            if (isValid) {
                                showPayView();
                            }
                        }
                    }
                }
                break;
            }
            case R.id.tv_gostation: {
                if (oilStationInfo != null) {
                    MainActivity.openNavigation(this, oilStationInfo.getLatitude(), oilStationInfo.getLongitude(), null, oilStationInfo.getName());
                }
                break;
            }
            case R.id.tv_navigation: {
                if (oilStationInfo != null) {
                    // Opens the navigation prompt with the station logo and the name cut to ten
                    // characters plus "...". Navigation itself starts from tv_gostation.
                    String pictureLogo = oilStationInfo.getPictureLogo();
                    if (!TextUtils.isEmpty(pictureLogo)) {
                        Glide.with(this).load(pictureLogo).into(ivStationiconGolocation);
                    }

                    String stationName = oilStationInfo.getName();
                    String showName = stationName;
                    if (stationName != null && stationName.length() > 10) {
                        showName = stationName.substring(0, 10) + "...";
                    }
                    tvStationnameGolocation.setText(showName);
                    clGolocation.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Backs out one level. From the payment panel it returns to the selection panel. For code
     * stations it hides the action button and clears the filled-order state so totals fall back to
     * price-based values. It also resumes polling unless the code has expired (refresh button
     * visible). For other stations it restores the button text and bottom colour. From the
     * selection panel it finishes, returning RESULT_OK with "CollectStateChanged" only if the
     * favorite changed. A positive paySuccessState finishes at once.
     */
    private void exitActivity() {
        if (paySuccessState > 0) {
            if (collectStateChanged > 0) {
                Intent intent = getIntent();
                intent.putExtra("CollectStateChanged", collectStateChanged);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        } else {
            if (scOilpay.getVisibility() == View.VISIBLE) {
                if (oilStationInfo != null && oilStationInfo.getPayType() == 0) {
                    tvAction.setVisibility(View.GONE);
                    vBottom.setVisibility(View.GONE);
                    qrCodeStateInfo = null;
                    if (tvBarcodeRefresh.getVisibility() != View.VISIBLE) {
                        qrCodeHandler.postDelayed(qrCodeRunnable, 500);
                    }
                } else {
                    tvAction.setText("立即加油");
                    vBottom.setBackgroundColor(0xFFF4F4F4);
                }
                titleView.setText("油站详情");

                scSelectoil.setVisibility(View.VISIBLE);
                scOilpay.setVisibility(View.GONE);
            } else {
                if (collectStateChanged > 0) {
                    Intent intent = getIntent();
                    intent.putExtra("CollectStateChanged", collectStateChanged);
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
            }
        }
    }

    /**
     * Recomputes the discount, service charge and amount due from the entered amount and writes
     * all four labels. It runs on every amount edit and coupon change, and on fuel changes for
     * per-litre stations. An unparsable amount counts as 0.
     */
    private void calcDiscount() {
        double payAmount = 0;
        try {
            String money = etPayamount.getText().toString();
            payAmount = Double.valueOf(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A coupon whose use condition the new amount no longer meets is dropped, so its value
        // never reaches the total.
        if (selectedCoupon != null) {
            if (payAmount < selectedCoupon.getUseCondition()) {
                couponAmount = 0;
                selectedCoupon.isSelected = false;
                selectedCoupon = null;
            }
        }

        tvCouponValue.setText("-" + CommonUtils.removeDotZero(String.format("%.02f", couponAmount)) + "萌豆");
        discountAmount = 0;
        realPAmount = 0;
        serviceCharge = 0;
        if (oilStationInfo != null) {
            // For a filled code order, the discount is the server's amount price minus its total
            // price. Unparsable strings leave the discount at 0.
            if (qrCodeStateInfo != null) {
                try {
                    discountAmount = Double.valueOf(qrCodeStateInfo.getAmountPrice()) - Double.valueOf(qrCodeStateInfo.getTotalPrice());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any discount type other than 2 uses a ratio. Example: amount 200 and ratio 0.95
                // give 190.00, so the discount is 10.00. The ratio result here only feeds the
                // discount; the amount due is recomputed further down.
                if (oilStationInfo.getDiscountType() != 2) {//1（按比例优惠）
                    realPAmount = payAmount * oilStationInfo.getDiscountRatio();
                    realPAmount = BigDecimal.valueOf(realPAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    discountAmount = payAmount - realPAmount;
                    discountAmount = BigDecimal.valueOf(discountAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                } else {//其他，默认，（按升数优惠）
                    // Per-litre mode multiplies the litres bought by the per-litre saving.
                    // Example: amount 200, station price 7.50 and platform price 7.20 give 26.67
                    // litres and a 0.30 saving, so 8.001, which is not rounded again. A station
                    // price of 0 makes the litres infinite, BigDecimal.valueOf then throws, and
                    // the catch leaves the discount at 0.
                    double plateformPrice = this.plateformPrice;
                    double oilStationPrice = this.stationPrice;
                    double actualOilConsumption = payAmount / oilStationPrice;
                    try {
                        actualOilConsumption = BigDecimal.valueOf(actualOilConsumption).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        discountAmount = (oilStationPrice - plateformPrice);
                        discountAmount = BigDecimal.valueOf(discountAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        discountAmount *= actualOilConsumption;
                    } catch (Exception localException) {
                        localException.printStackTrace();
                    }
                }
            }
            // Service charge is the ratio times all savings, platform plus coupon, rounded to
            // cents. Example: (10.00 + 5.00) × 0.1 = 1.50.
            serviceCharge = discountAmount + couponAmount;
            serviceCharge = serviceCharge * oilStationInfo.getServiceRatio();
            serviceCharge = BigDecimal.valueOf(serviceCharge).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        // Amount due is the amount minus both savings plus the charge, e.g. 200 − 10 − 5 + 1.50 =
        // 186.50. A negative result is shown and checked as 0.
        realPAmount = payAmount - discountAmount - couponAmount + serviceCharge;
        realPAmount = BigDecimal.valueOf(realPAmount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        if (realPAmount < 0) {
            realPAmount = 0;
        }
        tvDiscountAmount.setText(CommonUtils.removeDotZero(String.format("%.02f", realPAmount)));
        tvDiscountValue.setText("-" + CommonUtils.removeDotZero(String.format("%.02f", discountAmount)) + "萌豆");
        tvDiscountTotalValue.setText(CommonUtils.removeDotZero(String.format("%.02f", (discountAmount + couponAmount))) + "萌豆");
        tvServicechargeValue.setText(CommonUtils.removeDotZero(String.format("%.02f", serviceCharge)) + "萌豆");
    }

    /**
     * Toggles one grid cell between selected and unselected, swapping its background and the check
     * icon in the same column of its row. Selecting records the cell's tag as the chosen fuel or
     * pump. Deselecting leaves the field alone, because every caller selects a replacement right
     * away. Cells without a tag are ignored.
     */
    private void updateOilSelectState(View oilView, boolean isSelectedOilGun) {
        Object obj = oilView.getTag();
        if (obj != null) {
            int tag = (int) obj;
            boolean select = !oilView.isSelected();
            oilView.setSelected(select);
            if (select) {
                if (!isSelectedOilGun) {
                    selectedOil = tag;
                } else {
                    selectedOilGun = tag;
                }
                oilView.setBackgroundResource(R.drawable.bg_route_border_select);
            } else {
                oilView.setBackgroundResource(R.drawable.bg_route_border);
            }

            // The icon column is the position within the group modulo 3, matching three cells per
            // row. Fuel tag 1004 gives group 1 and position 4, and 4 % 3 = 1 picks iv_item2. A
            // pump tag is already a position.
            int remainder = tag;
            if (!isSelectedOilGun) {
                int oilType = tag / oilTypeCoefficient;
                remainder = tag - oilType * oilTypeCoefficient;
            }
            remainder = remainder % 3;
            ImageView iconImage = null;
            View rowView = (View) oilView.getParent();
            switch (remainder) {
                case 0: {
                    iconImage = rowView.findViewById(R.id.iv_item1);
                    break;
                }
                case 1: {
                    iconImage = rowView.findViewById(R.id.iv_item2);
                    break;
                }
                case 2: {
                    iconImage = rowView.findViewById(R.id.iv_item3);
                    break;
                }
            }
            if (iconImage != null) {
                if (select) {
                    iconImage.setVisibility(View.VISIBLE);
                } else {
                    iconImage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Tapping the cell that is already selected does nothing, so a fuel can never end up
     * unselected. Prices refresh on every change; totals refresh only for per-litre stations,
     * because a ratio discount does not depend on price.
     */
    private void changeOil(View view) {
        if (selectedOilView != view) {
            if (selectedOilView != null) {
                updateOilSelectState(selectedOilView, false);
            }
            selectedOilView = view;
            updateOilSelectState(selectedOilView, false);
            updateOilPrice();
            if (oilStationInfo != null && oilStationInfo.getDiscountType() == 2) {
                calcDiscount();
            }
        }
    }

    /**
     * Works like changeOil for pump cells, but updates no prices or totals, since the pump choice
     * affects neither.
     */
    private void changeOilGun(View view) {
        if (selectedOilGunView != view) {
            if (selectedOilGunView != null) {
                updateOilSelectState(selectedOilGunView, true);
            }
            selectedOilGunView = view;
            updateOilSelectState(selectedOilGunView, true);
        }
    }

    /**
     * Decodes selectedOil into group and position, loads both prices and writes the price labels.
     * With nothing selected, -1 / 1000 is 0 and position -1 fails the bounds check, so both prices
     * stay 0.
     */
    private void updateOilPrice() {
        plateformPrice = 0;
        stationPrice = 0;

        int oldOilType = selectedOil;
        int oilType = selectedOil / oilTypeCoefficient;
        int oilIndex = oldOilType - oilType * oilTypeCoefficient;
        List<OilTypeInfo> oilTypeInfoList;
        switch (oilType) {
            case 1:
                oilTypeInfoList = oilType2List;
                break;
            case 2:
                oilTypeInfoList = oilType3List;
                break;
            default:
                oilTypeInfoList = oilType1List;
                break;
        }

        if (oilIndex >= 0 && oilIndex < oilTypeInfoList.size()) {
            OilTypeInfo oilTypeInfo = oilTypeInfoList.get(oilIndex);
            plateformPrice = oilTypeInfo.getXmPrice();
            stationPrice = oilTypeInfo.getStationPrice();
        }

        double difference = stationPrice - plateformPrice;
        boolean isStationPrice = false;
        String unitString = " 平台价格";
        // Equal prices (within 0.00001) mean there is no platform saving. The single price is then
        // labelled as the station price, and the station-price and saving labels are hidden.
        if (Math.abs(difference) < 0.00001) {
            unitString = " 油站价格";
            isStationPrice = true;
            tvStationprice.setVisibility(View.INVISIBLE);
            tvDiscountprice.setVisibility(View.GONE);
        }

        // Builds four segments: currency sign, number, unit and label. The number segment is sized
        // 23 and the label is given a grey colour, position by position. If createSpannableString
        // returns null, the plain joined text is shown instead.
        String[] strArray = new String[4];
        strArray[0] = "¥";
        strArray[1] = CommonUtils.removeDotZero(String.format("%.02f", plateformPrice));
        strArray[2] = "元/升";
        strArray[3] = unitString;
        String[] colorArray = new String[4];
        colorArray[0] = "";
        colorArray[1] = "";
        colorArray[2] = "";
        colorArray[3] = "#999999";
        int[] sizeArray = new int[4];
        sizeArray[0] = 0;
        sizeArray[1] = 23;
        sizeArray[2] = 0;
        sizeArray[3] = 0;
        SpannableStringBuilder spannableString = CommonUtils.createSpannableString(strArray, colorArray, sizeArray);
        if (spannableString != null) {
            tvPlateformprice.setText(spannableString);
        } else {
            tvPlateformprice.setText(strArray[0] + strArray[1] + strArray[2] + strArray[3]);
        }

        // When the prices differ, the station price and the saving are shown again. This matters
        // because an earlier fuel with equal prices hid them.
        if (!isStationPrice) {
            strArray[1] = CommonUtils.removeDotZero(String.format("%.02f", stationPrice));
            strArray[3] = " 油站价格";
            spannableString = CommonUtils.createSpannableString(strArray, colorArray, sizeArray);
            if (spannableString != null) {
                tvStationprice.setText(spannableString);
            } else {
                tvStationprice.setText(strArray[0] + strArray[1] + strArray[2] + strArray[3]);
            }

            // The saving is station price minus platform price; 7.50 − 7.20 shows 0.30 per litre.
            tvDiscountprice.setText("比油站优惠 ¥" + CommonUtils.removeDotZero(String.format("%.02f", difference)) + "元/升");
            tvStationprice.setVisibility(View.VISIBLE);
            tvDiscountprice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restyles the old tab only when the index changes, but always reapplies visibility for the
     * new one. So a call with the current index, as the station load makes, still refreshes which
     * sections show. The license tab hides every fuel section and the action button. The fuel tab
     * shows the pump section only for pay types other than 0, or while the station is unknown.
     */
    private void changeTab(int tabIndex) {
        if (currentTabIndex != tabIndex) {
            TextView oldTabText = null;
            View oldLineView = null;
            if (currentTabIndex == 1) {
                oldTabText = tvOillicense;
                oldLineView = vTab2Select;
            } else {
                oldTabText = tvAddoil;
                oldLineView = vTab1Select;
            }
            oldTabText.setTextColor(0xFF333333);
            oldLineView.setVisibility(View.GONE);
        }
        currentTabIndex = tabIndex;
        TextView newTabTect = null;
        View newLineView = null;
        if (currentTabIndex == 1) {
            hintKeyBoard();
            newTabTect = tvOillicense;
            newLineView = vTab2Select;
            vBottom.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
            clPrice.setVisibility(View.GONE);
            clSelectoil.setVisibility(View.GONE);
            clSelectoilgun.setVisibility(View.GONE);
            clLicense.setVisibility(View.VISIBLE);
        } else {
            newTabTect = tvAddoil;
            newLineView = vTab1Select;
            vBottom.setVisibility(View.VISIBLE);
            tvAction.setVisibility(View.VISIBLE);
            clPrice.setVisibility(View.VISIBLE);
            clSelectoil.setVisibility(View.VISIBLE);
            //刷码支付不需要选择油枪
            if (oilStationInfo != null) {
                if (oilStationInfo.getPayType() != 0) {
                    clSelectoilgun.setVisibility(View.VISIBLE);
                }
            } else {
                clSelectoilgun.setVisibility(View.VISIBLE);
            }
            clLicense.setVisibility(View.GONE);
        }
        newTabTect.setTextColor(0xFFF8C953);
        newLineView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the fuel grids. Fuels are sorted into three lists, the group tabs are relabelled so
     * they shift left over empty groups, and each non-empty group gets a grid in the next free
     * layout slot. Tags keep the group's own base, so with only types 2 and 3 the type-2 grid sits
     * in the first slot but its cells are tagged from 1000. The first cell built is selected
     * automatically.
     */
    private void initOil() {
        List<OilTypeInfo> list = oilStationInfo.getFuelList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                OilTypeInfo oilTypeInfo = list.get(i);
                switch (oilTypeInfo.getType()) {
                    case 1: {
                        oilType1List.add(oilTypeInfo);
                        break;
                    }
                    case 2: {
                        oilType2List.add(oilTypeInfo);
                        break;
                    }
                    case 3: {
                        oilType3List.add(oilTypeInfo);
                        break;
                    }
                }
            }
            // Unused tabs become invisible. Example: no type 1 but types 2 and 3 puts type 2 on
            // tab one and type 3 on tab two, with tab three hidden. When type 1 exists, its tab
            // keeps the text from the layout.
            if (oilType1List.size() == 0) {
                if (oilType2List.size() == 0) {
                    if (oilType3List.size() > 0) {
                        tvOiltype1.setText("天 然 气");
                        tvOiltype2.setVisibility(View.INVISIBLE);
                        tvOiltype3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvOiltype1.setText("汽 油");
                    if (oilType3List.size() > 0) {
                        tvOiltype2.setText("天 然 气");
                        tvOiltype3.setVisibility(View.INVISIBLE);
                    } else {
                        tvOiltype2.setVisibility(View.INVISIBLE);
                        tvOiltype3.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (oilType2List.size() == 0) {
                    if (oilType3List.size() > 0) {
                        tvOiltype2.setText("天 然 气");
                        tvOiltype3.setVisibility(View.INVISIBLE);
                    } else {
                        tvOiltype2.setVisibility(View.INVISIBLE);
                        tvOiltype3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (oilType3List.size() == 0) {
                        tvOiltype3.setVisibility(View.INVISIBLE);
                    }
                }
            }

            View.OnClickListener itemListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeOil(view);
                }
            };
            TextView firstView = null;
            int index2 = 0;
            // i walks groups 0 to 2 to pick the tag base. index2 counts non-empty groups to pick
            // llSelectoil1, 2 or 3, which keeps slots and tabs lined up with the relabelling
            // above.
            for (int i = 0; i < 3; i++) {
                int oilIndex = 0;
                List<OilTypeInfo> subList = null;
                switch (i) {
                    case 1: {
                        subList = oilType2List;
                        oilIndex += oilTypeCoefficient;
                        break;
                    }
                    case 2: {
                        subList = oilType3List;
                        oilIndex += 2 * oilTypeCoefficient;
                        break;
                    }
                    default: {
                        subList = oilType1List;
                        index2 = 0;
                        break;
                    }
                }
                if (subList.size() > 0) {
                    LinearLayout oilLayout = null;
                    switch (index2) {
                        case 1: {
                            oilLayout = llSelectoil2;
                            break;
                        }
                        case 2: {
                            oilLayout = llSelectoil3;
                            break;
                        }
                        default: {
                            oilLayout = llSelectoil1;
                            break;
                        }
                    }
                    index2++;
                    // Rows are the item count divided by 3, rounded up, so 7 fuels make 3 rows
                    // with one cell in the last. Unused cells are made invisible rather than gone,
                    // so the filled cells keep their column width.
                    int itemCount = subList.size();
                    int rows = itemCount / 3;
                    if (itemCount % 3 > 0) {
                        rows++;
                    }

                    int index1 = 0;
                    for (int j = 0; j < rows; j++) {
                        View rowView = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
                        if (rowView != null) {
                            oilLayout.addView(rowView);
                            // Every row after the first shows its spacer line at 10 dp to separate
                            // the rows.
                            if (j > 0) {
                                View lineView = rowView.findViewById(R.id.v_line);
                                if (lineView != null) {
                                    ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams();
                                    layoutParams.height = DensityUtils.dip2px(this, 10);
                                    lineView.setLayoutParams(layoutParams);
                                    lineView.setVisibility(View.VISIBLE);
                                }
                            }

                            OilTypeInfo oilTypeInfo = subList.get(index1);
                            TextView itemView = rowView.findViewById(R.id.tv_item1);
                            if (itemView != null) {
                                if (firstView == null) {
                                    firstView = itemView;
                                }
                                itemView.setText(oilTypeInfo.getFuelName());
                                itemView.setTag(oilIndex + index1);
                                itemView.setOnClickListener(itemListener);
                            }
                            index1++;

                            itemView = rowView.findViewById(R.id.tv_item2);
                            if (itemView != null) {
                                if (index1 < itemCount) {
                                    oilTypeInfo = subList.get(index1);
                                    itemView.setText(oilTypeInfo.getFuelName());
                                    itemView.setTag(oilIndex + index1);
                                    itemView.setOnClickListener(itemListener);
                                } else {
                                    itemView.setVisibility(View.INVISIBLE);
                                }
                            }
                            index1++;

                            itemView = rowView.findViewById(R.id.tv_item3);
                            if (itemView != null) {
                                if (index1 < itemCount) {
                                    oilTypeInfo = subList.get(index1);
                                    itemView.setText(oilTypeInfo.getFuelName());
                                    itemView.setTag(oilIndex + index1);
                                    itemView.setOnClickListener(itemListener);
                                } else {
                                    itemView.setVisibility(View.INVISIBLE);
                                }
                            }
                            index1++;
                            // Stops once every fuel in the group is placed. With the rounded-up
                            // row count, this happens on the last row.
                            if (index1 >= itemCount) {
                                break;
                            }
                        }
                    }
                }
            }

            if (firstView != null) {
                changeOil(firstView);
            }
        }

        // Only the first slot starts visible, matching selectedOilType 1. changeOilType reveals
        // the others.
        llSelectoil2.setVisibility(View.GONE);
        llSelectoil3.setVisibility(View.GONE);
    }

    /**
     * Builds the pump grid like the fuel grid, three cells per row, labelled from 1 and tagged
     * from 0. Example: 4 pumps make two rows, the second holding pump 4 and two invisible cells. A
     * count of 0 or less builds nothing, and the action button then keeps asking for a pump.
     */
    private void initOilGun(int oilGunAmount) {
        if (oilGunAmount > 0) {
            int rows = oilGunAmount / 3;
            if (oilGunAmount % 3 > 0) {
                rows++;
            }

            View.OnClickListener itemListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeOilGun(view);
                }
            };
            int index = 0;
            for (int i = 0; i < rows; i++) {
                View rowView = View.inflate(this, R.layout.layout_stationfilter_itemoil, null);
                if (rowView != null) {
                    llSelectoilgun.addView(rowView);
                    if (i > 0) {
                        View lineView = rowView.findViewById(R.id.v_line);
                        if (lineView != null) {
                            ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams();
                            layoutParams.height = DensityUtils.dip2px(this, 10);
                            lineView.setLayoutParams(layoutParams);
                            lineView.setVisibility(View.VISIBLE);
                        }
                    }

                    TextView itemView = rowView.findViewById(R.id.tv_item1);
                    if (itemView != null) {
                        itemView.setText((index + 1) + "号");
                        itemView.setTag(index);
                        itemView.setOnClickListener(itemListener);
                    }
                    index++;

                    itemView = rowView.findViewById(R.id.tv_item2);
                    if (itemView != null) {
                        if (index < oilGunAmount) {
                            itemView.setText((index + 1) + "号");
                            itemView.setTag(index);
                            itemView.setOnClickListener(itemListener);
                        } else {
                            itemView.setVisibility(View.INVISIBLE);
                        }
                    }
                    index++;
                    itemView = rowView.findViewById(R.id.tv_item3);
                    if (itemView != null) {
                        if (index < oilGunAmount) {
                            itemView.setText((index + 1) + "号");
                            itemView.setTag(index);
                            itemView.setOnClickListener(itemListener);
                        } else {
                            itemView.setVisibility(View.INVISIBLE);
                        }
                    }
                    index++;
                    if (index >= oilGunAmount) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Switches which fuel-group grid shows. It hides the old group's grid, greys its tab and hides
     * its underline, then highlights the new group. Values other than 2 and 3 map to group 1, and
     * choosing the current group does nothing.
     */
    private void changeOilType(int selectedOilType) {
        if (this.selectedOilType != selectedOilType) {
            LinearLayout oilLayout = null;
            TextView oilType = null;
            View oilLine = null;
            switch (this.selectedOilType) {
                case 2: {
                    oilLayout = llSelectoil2;
                    oilType = tvOiltype2;
                    oilLine = vOiltype2;
                    break;
                }
                case 3: {
                    oilLayout = llSelectoil3;
                    oilType = tvOiltype3;
                    oilLine = vOiltype3;
                    break;
                }
                default: {
                    oilLayout = llSelectoil1;
                    oilType = tvOiltype1;
                    oilLine = vOiltype1;
                    break;
                }
            }
            if (oilLayout != null) {
                oilLayout.setVisibility(View.GONE);
            }
            if (oilType != null) {
                oilType.setTextColor(0xFF666666);
            }

            if (oilLine != null) {
                oilLine.setVisibility(View.GONE);
            }

            this.selectedOilType = selectedOilType;
            switch (this.selectedOilType) {
                case 2: {
                    oilLayout = llSelectoil2;
                    oilType = tvOiltype2;
                    oilLine = vOiltype2;
                    break;
                }
                case 3: {
                    oilLayout = llSelectoil3;
                    oilType = tvOiltype3;
                    oilLine = vOiltype3;
                    break;
                }
                default: {
                    oilLayout = llSelectoil1;
                    oilType = tvOiltype1;
                    oilLine = vOiltype1;
                    break;
                }
            }
            if (oilLayout != null) {
                oilLayout.setVisibility(View.VISIBLE);
            }
            if (oilType != null) {
                oilType.setTextColor(0xFFFDB501);
            }

            if (oilLine != null) {
                oilLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs after each new code arrives. The first time, it swaps the price and selection sections
     * for the code view and hides the action button. Every call resets the countdown line, starts
     * status polling and starts the countdown.
     */
    private void showBarcode() {
        if (clBarcode.getVisibility() == View.GONE) {
            clPrice.setVisibility(View.GONE);
            clSelectoil.setVisibility(View.GONE);
            clSelectoilgun.setVisibility(View.GONE);

            clBarcode.setVisibility(View.VISIBLE);
            vBarcode.setVisibility(View.VISIBLE);
            tvAddoiltip.setText("请告诉加油员「使用" + oilStationInfo.getSupplierName() + "扫描加油」");
            vBottom.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
        }
        tvBarcodeRefreshtip.setVisibility(View.VISIBLE);
        tvBarcodeRefresh.setVisibility(View.INVISIBLE);

        startQRCodeQuery();
        startTimer();
    }

    /**
     * Posts one tick at once. Each tick shows the remaining seconds, decrements them and reposts
     * after 1000 ms. With 30 seconds it shows 30 down to 0; at −1 it resets to 30, shows the
     * refresh button and stops reposting.
     */
    private void startTimer() {
        if (handler == null) {
            handler = new Handler();
        }
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    updateRefreshText(time);
                    time--;
                    if (time < 0) {
                        time = 30;
                        // With no filled order yet, the expired code is cleared. The next status
                        // poll then does nothing, which ends the polling loop.
                        if (qrCodeStateInfo == null) {
                            qrCodeInfo = null;
                        }
                        tvBarcodeRefreshtip.setVisibility(View.INVISIBLE);
                        tvBarcodeRefresh.setVisibility(View.VISIBLE);
                    } else {
                        handler.postDelayed(this, 1000);//一秒后再次执行，实现倒计时
                    }
                }
            };
        }
        handler.postDelayed(runnable, 0);//立即开始倒计时
    }

    /**
     * The first status query runs 200 ms after the code appears. Later queries are rescheduled by
     * each response, and the same runnable is reused across codes.
     */
    private void startQRCodeQuery() {
        if (qrCodeHandler == null) {
            qrCodeHandler = new Handler();
        }
        if (qrCodeRunnable == null) {
            qrCodeRunnable = new Runnable() {
                @Override
                public void run() {
                    queryQRCodeState();
                }
            };
        }
        qrCodeHandler.postDelayed(qrCodeRunnable, 200);
    }

    /**
     * Builds three segments with the seconds coloured. No size array is passed, only colours.
     */
    private void updateRefreshText(int time) {
        String[] strArray = new String[3];
        strArray[0] = "剩余 ";
        strArray[1] = time + "s";
        strArray[2] = " 可刷新二维码";
        String[] colorArray = new String[3];
        colorArray[0] = "";
        colorArray[1] = "#FF3B30";
        colorArray[2] = "";
        SpannableStringBuilder spannableString = CommonUtils.createSpannableString(strArray, colorArray, null);
        if (spannableString != null) {
            tvBarcodeRefreshtip.setText(spannableString);
        } else {
            tvBarcodeRefreshtip.setText(strArray[0] + strArray[1] + strArray[2]);
        }
    }

    /**
     * Opens the payment panel. For pay types other than 0, it fills the fuel name, the platform
     * price per litre and the pump number from the current selection. For code stations, it
     * relabels the pump row as quantity and fills fuel, price and amount from the filled order.
     * Setting the amount text fires the amount watcher, so totals are recomputed from the server's
     * amounts.
     */
    private void showPayView() {
        if (oilStationInfo != null) {
            tvStationnameValue.setText(oilStationInfo.getName());

            if (oilStationInfo.getPayType() != 0) {
                int oldOilType = selectedOil;
                int oilType = selectedOil / oilTypeCoefficient;
                int oilIndex = oldOilType - oilType * oilTypeCoefficient;
                List<OilTypeInfo> oilTypeInfoList;
                switch (oilType) {
                    case 1:
                        oilTypeInfoList = oilType2List;
                        break;
                    case 2:
                        oilTypeInfoList = oilType3List;
                        break;
                    default:
                        oilTypeInfoList = oilType1List;
                        break;
                }

                if (oilIndex >= 0 && oilIndex < oilTypeInfoList.size()) {
                    OilTypeInfo oilTypeInfo = oilTypeInfoList.get(oilIndex);
                    tvOiltypeValue.setText(oilTypeInfo.getFuelName());
                    tvOilpriceValue.setText("¥" + CommonUtils.removeDotZero(String.format("%.02f", oilTypeInfo.getXmPrice())) + "/升");
                }
                if (selectedOilGun >= 0) {
                    tvOilgunValue.setText((selectedOilGun + 1) + "号");
                }
            } else {
                tvOilgun.setText("油量");
                if (qrCodeStateInfo != null) {
                    tvOilgunValue.setText(qrCodeStateInfo.getOilQuantity());
                    tvOiltypeValue.setText(qrCodeStateInfo.getFuelName());
                    tvOilpriceValue.setText("¥" + CommonUtils.removeDotZero(String.format("%.02f", qrCodeStateInfo.getPrice())) + "/升");
                    etPayamount.setText(qrCodeStateInfo.getAmountPrice());
                }
            }
        }

        tvAction.setText("立即支付");
        tvAction.setVisibility(View.VISIBLE);
        vBottom.setBackgroundColor(0xFFFFFFFF);
        vBottom.setVisibility(View.VISIBLE);
        titleView.setText("支付详情");
        scSelectoil.setVisibility(View.GONE);
        scOilpay.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors collectID in the favorite button's icon, label and colour: not favorited versus
     * favorited.
     */
    private void updateCollectState() {
        if (collectID == null) {
            ivFavorite.setImageResource(R.mipmap.icon_route_favorite);
            tvFavorite.setText("收藏");
            tvFavorite.setTextColor(0xFF666666);
        } else {
            ivFavorite.setImageResource(R.mipmap.icon_route_favorite_added);
            tvFavorite.setText("取消收藏");
            tvFavorite.setTextColor(0xFFF8B62B);
        }
    }

    /**
     * Unchecks the old payment icon and checks the new one; choosing the current type does
     * nothing. A type outside 1 to 4 still becomes selectedPayType but changes no icon.
     */
    private void changePayType(int payType) {
        if (selectedPayType != payType) {
            ImageView oldIconImage = null;
            switch (selectedPayType) {
                case 1:
                    oldIconImage = ivPersonalmoneySelect;
                    break;
                case 2:
                    oldIconImage = ivCompanymoneySelect;
                    break;
                case 3:
                    oldIconImage = ivWechatSelect;
                    break;
                case 4:
                    oldIconImage = ivAlipaySelect;
                    break;
            }
            if (oldIconImage != null) {
                oldIconImage.setImageResource(R.mipmap.icon_invoicetype_normal);
            }

            selectedPayType = payType;
            ImageView newIconImage = null;
            switch (selectedPayType) {
                case 1:
                    newIconImage = ivPersonalmoneySelect;
                    break;
                case 2:
                    newIconImage = ivCompanymoneySelect;
                    break;
                case 3:
                    newIconImage = ivWechatSelect;
                    break;
                case 4:
                    newIconImage = ivAlipaySelect;
                    break;
            }
            if (newIconImage != null) {
                newIconImage.setImageResource(R.mipmap.icon_invoicetype_selected);
            }
        }
    }

    /**
     * Validates the input, then either opens the password panel or submits the order.
     * checkPayAmount true with a wallet type opens the panel, and its confirm button calls back
     * here with the password and false. WeChat and Alipay always submit directly. Every type sends
     * the typed amount, not the amount due, as orderAmount.
     */
    private void doPay(final String payassword, boolean checkPayAmount) {
        String money = etPayamount.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show("请输入支付金额");
            return;
        }
        double payAmount = Double.valueOf(money);//萌豆

        // Amounts at or below 0.00001 are refused with a toast.
        if (payAmount < 0.00001) {
            ToastUtil.show("支付金额必须大于0");
            return;
        }

        // Balance checks use the amount after discounts and service charge. With 186.50 due and a
        // personal balance of 180, the payment is refused.
        double realPayAmount = realPAmount;
        switch (selectedPayType) {
            case 1:
            case 2: {
                if (walletInfo != null) {
                    if (selectedPayType == 1) {
                        if (realPayAmount > walletInfo.getPersonalAccountBalance()) {
                            ToastUtil.show("个人余额不足");
                            return;
                        }
                    } else {
                        if (realPayAmount > walletInfo.getEnterpriseAccountBalance()) {
                            ToastUtil.show("企业余额不足");
                            return;
                        }
                    }
                } else {
                    ToastUtil.show("没有获取到账户余额");
                    return;
                }
                break;
            }
            case 3:
            case 4: {
                // After an SDK success, further third-party payments are silently ignored. For
                // these types the password step is always skipped.
                if (paySuccess == 1) {
                    return;
                }
                checkPayAmount = false;
            }
        }

        if (checkPayAmount) {
            if (selectedPayType == 1) {
                tvPaypasswordpaytype.setText("个人余额支付");
            } else {
                tvPaypasswordpaytype.setText("企业余额支付");
            }
            String moneyString = String.format("¥%.02f", realPayAmount);
            tvPaypasswordpayamount.setText(moneyString);
            etPaypasswordinput1.setText("");
            etPaypasswordinput2.setText("");
            etPaypasswordinput3.setText("");
            etPaypasswordinput4.setText("");
            etPaypasswordinput5.setText("");
            etPaypasswordinput6.setText("");
            clInputpaypassword.setVisibility(View.VISIBLE);


            etPaypasswordinput1.requestFocus();
            showKeyBoard(etPaypasswordinput1);
        } else {
            // Coupon id and password are sent only when present. The pump is sent one-based, and
            // the code only when a code is on screen.
            Map<String, String> cookies = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> params = new HashMap<>();
            params.put("stationId", "" + oilStationID);
            params.put("orderAmount", String.format("%.02f", payAmount));
            if (selectedCoupon != null) {
                params.put("couponId", "" + selectedCoupon.getId());
            }
            if (payassword != null) {
                params.put("payPassword", payassword);
            }
            params.put("payType", "" + selectedPayType);
            params.put("apiType", "2");

            // Decodes selectedOil as updateOilPrice does. Without a valid selection, fuelId is
            // sent empty.
            int tag = selectedOil;
            String oilID = "";
            OilTypeInfo oilTypeInfo = null;
            int oilType = selectedOil / oilTypeCoefficient;
            int oilIndex = tag - oilType * oilTypeCoefficient;
            List<OilTypeInfo> oilTypeInfoList;
            switch (oilType) {
                case 1:
                    oilTypeInfoList = oilType2List;
                    break;
                case 2:
                    oilTypeInfoList = oilType3List;
                    break;
                default:
                    oilTypeInfoList = oilType1List;
                    break;
            }

            if (oilIndex >= 0 && oilIndex < oilTypeInfoList.size()) {
                oilTypeInfo = oilTypeInfoList.get(oilIndex);
                oilID = "" + oilTypeInfo.getId();
            }

            params.put("fuelId", oilID);
            if (selectedOilGun >= 0) {
                params.put("oilGun", "" + (selectedOilGun + 1));
            }
            if (qrCodeInfo != null) {
                params.put("code", qrCodeInfo.getCode());
            }

            showLoading();
            // Kept in a final variable so the wallet callback can pass the chosen fuel to the
            // fueling screen.
            final OilTypeInfo tempOilTypeInfo = oilTypeInfo;
            switch (selectedPayType) {
                // The response carries a WeChat payment model, which is handed to the SDK. success
                // here really means nothing was launched: it turns false only once the SDK is
                // started, and otherwise a failure toast is shown. The order amounts are stored
                // for PaySuccessActivity, which opens when payCallBack reports success.
                case 3: {
                    NetClient.postAsyn("stationOrder/userPay", cookies, params, new NetClient.ResultCallback<BaseResult<StationThirdPayInfo.StationWechatPayInfo, String, String>>() {
                        @Override
                        public void onSuccess(int status, BaseResult<StationThirdPayInfo.StationWechatPayInfo, String, String> result) {
                            hideLoading();
                            boolean success = true;
                            WXPayModel wxPayModel = null;
                            StationThirdPayInfo.StationWechatPayInfo stationThirdPayInfo = null;
                            if (result != null) {
                                stationThirdPayInfo = result.getData();
                                if (stationThirdPayInfo != null) {
                                    wxPayModel = stationThirdPayInfo.getPayInfo();
                                    if (wxPayModel != null) {
                                        WechatPay wechatPay = MainApplication.getWechatPay();
                                        if (wechatPay != null) {
                                            success = false;
                                            wechatPay.setPayCallBack(payCallBack);
                                            wechatPay.doWechatPay(wxPayModel);
                                            paysuccessInfo = new PaysuccessInfo();
                                            paysuccessInfo.setOrderAmount(stationThirdPayInfo.getOrderAmount());
                                            paysuccessInfo.setDiscountAmount(stationThirdPayInfo.getDiscountAmount());
                                            paysuccessInfo.setPayAmount(stationThirdPayInfo.getPayAmount());
                                        }
                                    }
                                }
                            }
                            if (success) {
                                ToastUtil.show("支付失败");
                            }
                        }

                        @Override
                        public void onFailure(int status, String message) {
                            hideLoading();
                            ToastUtil.show(message);
                        }
                    });
                    break;
                }
                // Alipay follows the same flow, with a payment string and this activity passed to
                // the SDK.
                case 4: {
                    NetClient.postAsyn("stationOrder/userPay", cookies, params, new NetClient.ResultCallback<BaseResult<StationThirdPayInfo, String, String>>() {
                        @Override
                        public void onSuccess(int status, BaseResult<StationThirdPayInfo, String, String> result) {
                            hideLoading();
                            boolean success = true;
                            StationThirdPayInfo stationThirdPayInfo = null;
                            if (result != null) {
                                stationThirdPayInfo = result.getData();
                                if (stationThirdPayInfo != null) {
                                    String aliPayInfo = stationThirdPayInfo.getPayInfo();
                                    if (aliPayInfo != null) {
                                        AliPay aliPay = MainApplication.getAliPay();
                                        if (aliPay != null) {
                                            success = false;
                                            aliPay.setPayCallBack(payCallBack);
                                            aliPay.doAliPay(aliPayInfo, OilStationDetailActivity.this);
                                            paysuccessInfo = new PaysuccessInfo();
                                            paysuccessInfo.setOrderAmount(stationThirdPayInfo.getOrderAmount());
                                            paysuccessInfo.setDiscountAmount(stationThirdPayInfo.getDiscountAmount());
                                            paysuccessInfo.setPayAmount(stationThirdPayInfo.getPayAmount());
                                        }
                                    }
                                }
                            }
                            if (success) {
                                ToastUtil.show("支付失败");
                            }
                        }

                        @Override
                        public void onFailure(int status, String message) {
                            hideLoading();
                            ToastUtil.show(message);
                        }
                    });
                    break;
                }
                // A wallet payment completes on the server. The local paysuccessInfo shadows the
                // field, which stays untouched. Result type 2 opens the fueling screen with
                // station name, fuel and station type; anything else, including a missing result,
                // opens the success screen. Both use request 1000, whose RESULT_OK closes this
                // screen.
                default: {
                    NetClient.postAsyn("stationOrder/userPay", cookies, params, new NetClient.ResultCallback<BaseResult<PaysuccessInfo, String, String>>() {
                        @Override
                        public void onSuccess(int status, BaseResult<PaysuccessInfo, String, String> result) {
                            PaysuccessInfo paysuccessInfo = null;
                            if (result != null) {
                                paysuccessInfo = result.getData();
                            }
                            hideLoading();
                            if (paysuccessInfo != null && paysuccessInfo.getResultType() == 2) {//跳转到加油页面
                                Intent intent = new Intent(OilStationDetailActivity.this, OilCardLoadingActivity.class);
                                intent.putExtra("StationName", oilStationInfo.getName());
                                intent.putExtra("OilTypeInfo", tempOilTypeInfo);
                                intent.putExtra("StationType", oilStationInfo.getType());
                                intent.putExtra("PaysuccessInfo", paysuccessInfo);
                                startActivityForResult(intent, 1000);
                            } else {
                                Intent intent = new Intent(OilStationDetailActivity.this, PaySuccessActivity.class);
                                intent.putExtra("PaysuccessInfo", paysuccessInfo);
                                startActivityForResult(intent, 1000);
                            }
                        }

                        @Override
                        public void onFailure(int status, String message) {
                            hideLoading();
                            ToastUtil.show(message);
                        }
                    });
                    break;
                }
            }
        }
    }

    /**
     * Loads the station with the device's current position, so the server can return its distance,
     * then builds the whole screen from the response. The fuel grids, pump section and tabs are
     * set up first, then prices, facilities and licenses, and payment options last.
     */
    private void getOilStationInfo() {
        String stationID = oilStationID;
        if (stationID == null) {
            stationID = "";
        }

        Map<String, String> cookies = MainApplication.getMainApplication().getCommonHeaders();
        Map<String, String> params = new HashMap<>();
        params.put("id", stationID);
        params.put("longitude", "" + MainApplication.getCurrentLongitude());
        params.put("latitude", "" + MainApplication.getCurrentLatitude());

        showLoading();
        NetClient.getAsyn("fillingStation/selectStationById", cookies, params, new NetClient.ResultCallback<BaseResult<OilStationInfo, String, String>>() {
            @Override
            public void onSuccess(int status, BaseResult<OilStationInfo, String, String> result) {
                if (result != null) {
                    oilStationInfo = result.getData();
                    if (oilStationInfo != null) {
                        String pictureMain = oilStationInfo.getPictureMain();
                        if (!TextUtils.isEmpty(pictureMain)) {
                            ivOilstation.setVisibility(View.VISIBLE);
                            Glide.with(OilStationDetailActivity.this).load(pictureMain).into(ivOilstation);
                        }

                        String pictureLogo = oilStationInfo.getPictureLogo();
                        if (!TextUtils.isEmpty(pictureLogo)) {
                            Glide.with(OilStationDetailActivity.this).load(pictureLogo).into(ivStationicon);
                        }
                        tvOilstationname.setText(oilStationInfo.getName());
                        tvAddress.setText(oilStationInfo.getAddress());
                        tvDistance.setText(oilStationInfo.getDistanceStr());
                        // Location property 1 gets the highway label; any other value gets the
                        // offline label.
                        if (oilStationInfo.getLocationProperties() == 1) {//高速上
                            tvLocationtype.setText("高速油站");
                        } else {//线下
                            tvLocationtype.setText("线下油站");
                        }

                        initOil();

                        // Pump stations show the pump grid. Station types 2 and 3 get a tip naming
                        // the supplier when the user is within checkDistance, while other types
                        // get the tab bar instead.
                        if (oilStationInfo.getPayType() != 0) {
                            clSelectoilgun.setVisibility(View.VISIBLE);

                            switch (oilStationInfo.getType()) {
                                case 2:
                                case 3:
                                    if (oilStationInfo != null && oilStationInfo.getDistance() > checkDistance) {

                                    } else {
                                        vAddoiltip.setVisibility(View.VISIBLE);
                                        ivAddoiltip.setVisibility(View.VISIBLE);
                                        tvAddoiltip.setVisibility(View.VISIBLE);
                                        tvAddoiltip.setText("请告诉加油员「使用" + oilStationInfo.getSupplierName() + "加油」");
                                    }
                                    break;
                                default:
                                    clTab.setVisibility(View.VISIBLE);
                                    break;
                            }

                            initOilGun(oilStationInfo.getOilGunAmount());
                        } else {
                            // Code stations lock the amount field, because the amount comes from
                            // the filled order, and hide the pump grid.
                            etPayamount.setEnabled(false);
                            if (oilStationInfo == null || oilStationInfo.getDistance() > checkDistance) {
                            } else {
                                vAddoiltip.setVisibility(View.VISIBLE);
                                ivAddoiltip.setVisibility(View.VISIBLE);
                                tvAddoiltip.setVisibility(View.VISIBLE);
                                tvAddoiltip.setText("请告诉加油员「使用" + oilStationInfo.getSupplierName() + "」");
                            }
                            clSelectoilgun.setVisibility(View.GONE);
                        }

                        // changeTab(0) reapplies section visibility now that the pay type is
                        // known. updateOilPrice runs again for the fuel that initOil
                        // auto-selected.
                        clPrice.setVisibility(View.VISIBLE);
                        clSelectoil.setVisibility(View.VISIBLE);
                        changeTab(0);
                        vBottom.setBackgroundColor(0xFFF4F4F4);
                        updateOilPrice();

                        String businessHours = oilStationInfo.getBusinessHours();
                        if (!TextUtils.isEmpty(businessHours)) {
                            tvBusinessHours.setText("营业时间：" + businessHours);
                            ivBusinessHours.setVisibility(View.VISIBLE);
                            tvBusinessHours.setVisibility(View.VISIBLE);
                        } else {
                            ivBusinessHours.setVisibility(View.GONE);
                            tvBusinessHours.setVisibility(View.GONE);
                        }

                        tvBusinesshours.setText(oilStationInfo.getBusinessHours());
                        if (oilStationInfo.getToilet() == 0) {
                            ivRestroom.setVisibility(View.GONE);
                            tvRestroom.setVisibility(View.GONE);
                        }
                        if (oilStationInfo.getWash() == 0) {
                            ivCarwash.setVisibility(View.GONE);
                            tvCarwash.setVisibility(View.GONE);
                        }

                        String license1 = oilStationInfo.getLicense1();
                        if (!TextUtils.isEmpty(license1)) {
                            Glide.with(OilStationDetailActivity.this).load(license1).into(ivLicense1);
                        }
                        String license2 = oilStationInfo.getLicense2();
                        if (!TextUtils.isEmpty(license2)) {
                            Glide.with(OilStationDetailActivity.this).load(license2).into(ivLicense2);
                        }
                        String license3 = oilStationInfo.getLicense3();
                        if (!TextUtils.isEmpty(license3)) {
                            Glide.with(OilStationDetailActivity.this).load(license3).into(ivLicense3);
                        }

                        // Payment is a comma-separated list of type numbers. Each positive one
                        // reveals its row, and the first becomes the default because
                        // selectedPayType is -1 only until then. Example: "3,1" shows WeChat and
                        // the personal wallet and selects WeChat.
                        String payment = oilStationInfo.getPayment();
                        if (payment != null && payment.length() > 0) {
                            String[] paymentArray = payment.split(",");
                            if (paymentArray != null && paymentArray.length > 0) {
                                for (int i = 0; i < paymentArray.length; i++) {
                                    String str = paymentArray[i];
                                    int payType = Integer.valueOf(str);
                                    if (payType > 0) {

                                        switch (payType) {
                                            case 1: {
                                                ivPersonalmoneySelect.setVisibility(View.VISIBLE);
                                                tvPersonalmoney.setVisibility(View.VISIBLE);
                                                tvRecharge.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                            case 2: {
                                                ivCompanymoneySelect.setVisibility(View.VISIBLE);
                                                tvCompanymoney.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                            case 3: {
                                                ivWechatSelect.setVisibility(View.VISIBLE);
                                                tvWechat.setVisibility(View.VISIBLE);
                                                ivWechat.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                            case 4: {
                                                ivAlipaySelect.setVisibility(View.VISIBLE);
                                                tvAlipay.setVisibility(View.VISIBLE);
                                                ivAlipay.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                        }
                                        if (selectedPayType == -1) {
                                            changePayType(payType);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                hideLoading();
            }

            @Override
            public void onFailure(int status, String message) {
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Loads both wallet balances into the payment labels and into walletInfo for doPay's checks.
     * It also runs again after a recharge returns.
     */
    private void getAccountInfo() {
        Map<String, String> cookies = MainApplication.getMainApplication().getCommonHeaders();
        showLoading();
        NetClient.getAsyn("userWallet/getMyWallet", cookies, null, new NetClient.ResultCallback<BaseResult<WalletInfo, String, String>>() {
            @Override
            public void onSuccess(int status, BaseResult<WalletInfo, String, String> result) {
                if (result != null) {
                    walletInfo = result.getData();
                    if (walletInfo != null) {
                        tvCompanymoney.setText("企业余额（萌豆：" + CommonUtils.removeDotZero(String.format("%.02f", walletInfo.getEnterpriseAccountBalance())) + "）");
                        tvPersonalmoney.setText("个人余额（萌豆：" + CommonUtils.removeDotZero(String.format("%.02f", walletInfo.getPersonalAccountBalance())) + "）");
                    }
                }
                hideLoading();
            }

            @Override
            public void onFailure(int status, String message) {
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }

    /**
     * index 1 replaces the list when the response arrives, while refresh clears it at once.
     * showProgress controls both the loading indicator and the failure toast, so the startup call
     * fails silently. The list is the adapter's own instance, so changes show after
     * notifyDataSetChanged.
     */
    private void getCouponList(int index, boolean refresh, boolean showProgress) {
        Map<String, String> cookies = MainApplication.getMainApplication().getCommonHeaders();
        if (showProgress) {
            showLoading();
        }
        if (refresh) {//刷新
            couponList.clear();
            couponAdapter.notifyDataSetChanged();
        }
        NetClient.getAsyn("userCoupon/selectAvailableCoupon", cookies, null, new NetClient.ResultCallback<BaseResult<List<CouponInfo>, String, String>>() {
            @Override
            public void onSuccess(int status, BaseResult<List<CouponInfo>, String, String> result) {
                // Clearing only on success keeps the current coupons when a reload fails.
                if (index == 1) {
                    couponList.clear();
                }
                List<CouponInfo> list = null;
                if (result != null) {
                    list = result.getData();
                }
                if (list != null && list.size() > 0) {
                    couponList.addAll(list);
                    pageIndex = index;
                }
                couponAdapter.notifyDataSetChanged();
                if (showProgress) {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(int status, String message) {
                if (showProgress) {
                    hideLoading();
                    ToastUtil.show(message);
                }
            }
        });
    }

    /**
     * Requests a new code for this station. The code's timeout resets the countdown. Station type
     * 3 gets a locally drawn 300×300 QR image made of a fixed prefix plus the code; other types
     * load the image URL from the response. A failure drawing the image is ignored, and
     * showBarcode still runs.
     */
    private void getQRCode(final boolean statsPoll) {
        Map<String, String> cookies = MainApplication.getMainApplication().getCommonHeaders();
        String stationID = "";
        if (oilStationInfo != null) {
            stationID = "" + oilStationInfo.getId();
        }

        Map<String, String> params = new HashMap<>();
        params.put("stationId", stationID);

        showLoading();
        NetClient.getAsyn("payCode/getPayCode", cookies, params, new NetClient.ResultCallback<BaseResult<QRCodeInfo, String, String>>() {
            @Override
            public void onSuccess(int status, BaseResult<QRCodeInfo, String, String> result) {
                // A code that comes after the screen closed is not shown, and starts no polling.
                if (result != null && !isDestroyed()) {
                    qrCodeInfo = result.getData();
                    if (qrCodeInfo != null) {
                        time = qrCodeInfo.getTimeOut();
                        int type = 0;
                        if (oilStationInfo != null) {
                            type = oilStationInfo.getType();
                        }
                        if (type != 3) {
                            String companyOilQR = qrCodeInfo.getUrl();
                            if (!TextUtils.isEmpty(companyOilQR)) {
                                Glide.with(OilStationDetailActivity.this).load(companyOilQR).into(ivBarcode);
                            }
                        } else {
                            try {
                                Bitmap qrBitmap = ZXingUtils.createQRImage("HT_XM_" + qrCodeInfo.getCode(), 300, 300);
                                if (qrBitmap != null) {
                                    ivBarcode.setImageBitmap(qrBitmap);
                                }
                            } catch (Exception ex) {
                            }
                        }
                        showBarcode();
                    }
                }
                hideLoading();
            }

            @Override
            public void onFailure(int status, String message) {
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Runs one status poll. Status 2 stores the filled order and opens the payment panel without
     * rescheduling, which ends polling. Any other status, or a failure, polls again in 500 ms
     * while the handler exists. Once the countdown clears qrCodeInfo, this does nothing and the
     * loop ends.
     */
    private void queryQRCodeState() {
        if (qrCodeInfo != null) {
            Map<String, String> cookies = MainApplication.getMainApplication().getCommonHeaders();
            String stationID = "";
            if (oilStationInfo != null) {
                stationID = "" + oilStationInfo.getId();
            }

            Map<String, String> params = new HashMap<>();
            params.put("stationId", stationID);
            params.put("code", qrCodeInfo.getCode());

            NetClient.getAsyn("payCode/getStatus", cookies, params, new NetClient.ResultCallback<BaseResult<QRCodeStateInfo, String, String>>() {
                @Override
                public void onSuccess(int status, BaseResult<QRCodeStateInfo, String, String> result) {
                    boolean isPay = false;
                    if (result != null) {
                        QRCodeStateInfo stateInfo = result.getData();
                        if (stateInfo != null && stateInfo.getStatus() == 2) {
                            isPay = true;
                            qrCodeStateInfo = stateInfo;
                        }
                    }

                    if (isPay) {
                        showPayView();
                    } else if (qrCodeHandler != null) {
                        qrCodeHandler.postDelayed(qrCodeRunnable, 500);
                    }
                }

                @Override
                public void onFailure(int status, String message) {
                    if (qrCodeHandler != null) {
                        qrCodeHandler.postDelayed(qrCodeRunnable, 500);
                    }
                }
            });
        }
    }

    /**
     * Adds this station as a type "2" favorite, sending its name as linePlace. Missing id or name
     * is sent as an empty string.
     */
    private void addCollect() {
        Map<String, String> cookies = MainApplication.getMainApplication().getCommonHeaders();
        String stationID = null;
        String stationName = null;
        if (oilStationInfo != null) {
            stationID = "" + oilStationInfo.getId();
            if (stationID == null) {
                stationID = "";
            }
            stationName = oilStationInfo.getName();
            if (stationName == null) {
                stationName = "";
            }
        } else {
            stationID = "";
            stationName = "";
        }

        Map<String, String> params = new HashMap<>();
        params.put("stationId", stationID);
        params.put("type", "2");
        params.put("linePlace", stationName);

        showLoading();
        NetClient.postAsyn("collect/add", cookies, params, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int status, BaseResult<Object, String, String> result) {
                // The new favorite id may arrive as Double, Long or Integer, and each becomes a
                // whole-number string, so 57.0 becomes "57". The success toast shows even if no id
                // came back, but the button only changes once an id is stored.
                if (result != null) {
                    Object obj = result.getData();
                    if (obj != null) {
                        if (obj instanceof Double) {
                            collectID = "" + ((Double) obj).longValue();
                        } else if (obj instanceof Long) {
                            collectID = "" + ((Long) obj).longValue();
                        } else if (obj instanceof Integer) {
                            collectID = "" + ((Integer) obj).longValue();
                        }
                        if (collectID != null) {
                            updateCollectState();
                            collectStateChanged = 1;
                        }
                    }
                }
                ToastUtil.show("收藏成功");
                hideLoading();
            }

            @Override
            public void onFailure(int status, String message) {
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Deletes the favorite by putting collectID into the request path. On success, the button
     * returns to the add state and the change is reported on exit.
     */
    private void deleteCollect() {
        Map<String, String> cookies = MainApplication.getMainApplication().getCommonHeaders();
        showLoading();
        NetClient.getAsyn("collect/deleteById/" + collectID, cookies, null, new NetClient.ResultCallback<BaseResult<Object, String, String>>() {
            @Override
            public void onSuccess(int status, BaseResult<Object, String, String> result) {
                hideLoading();
                ToastUtil.show("取消收藏成功");
                collectID = null;
                collectStateChanged = 1;
                updateCollectState();
            }

            @Override
            public void onFailure(int status, String message) {
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }

    /**
     * Fetches all type-2 favorites and, comparing as text, marks this station favorited if one has
     * a matching station id. It stops at the first match. Failures are ignored, and the button
     * stays in the add state.
     */
    private void getCollectList(int index, boolean refresh, boolean showProgress) {
        if (oilStationID != null) {
            Map<String, String> cookies = MainApplication.getMainApplication().getCommonHeaders();
            Map<String, String> params = new HashMap<>();
            params.put("type", "2");
            NetClient.getAsyn("collect/selectList", cookies, params, new NetClient.ResultCallback<BaseResult<List<FavoriteOilStationInfo>, String, String>>() {
                @Override
                public void onSuccess(int status, BaseResult<List<FavoriteOilStationInfo>, String, String> result) {
                    List<FavoriteOilStationInfo> list = null;
                    if (result != null) {
                        list = result.getData();
                    }
                    if (list != null && list.size() > 0) {
                        for (FavoriteOilStationInfo favoriteOilStationInfo : list) {
                            if (("" + favoriteOilStationInfo.getStationId()).equals(oilStationID)) {
                                collectID = "" + favoriteOilStationInfo.getId();
                                updateCollectState();
                                return;
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int status, String message) {
                }
            });
        }
    }

}
