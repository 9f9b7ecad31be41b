/*
 * Declares int identifiers for views as compile-time constants in a class that has only a private
 * constructor, so it is never instantiated. A value here serves as the key in lookups such as the
 * Android findViewById call. The fields are in ASCII order of name, and their values climb with
 * that order, with gaps, from agreement_info at 2131230814 to year at 2131231699.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$id {
  /**
   * agreement_info, at 2131230814, is the lowest identifier here. The next one, bl_maker_layout,
   * is 2131230838, so the values in between are not declared in this class.
   */
  public static final int agreement_info = 2131230814;

  public static final int bl_maker_layout = 2131230838;

  public static final int bottom_view = 2131230844;

  public static final int bridge_realtime_data = 2131230849;

  public static final int btn_login = 2131230859;

  public static final int btn_save = 2131230860;

  /**
   * checkbox, checkbox_man and checkbox_woman take 2131230878 to 2131230880 in a row, since a name
   * sorts just before the names that extend it.
   */
  public static final int checkbox = 2131230878;

  public static final int checkbox_man = 2131230879;

  public static final int checkbox_woman = 2131230880;

  public static final int cn_company_layout = 2131230894;

  public static final int contentScrollView = 2131230905;

  public static final int cv_chart_view = 2131230923;

  /**
   * day, hour, min, month, second and year are ordered by spelling only, so they lie far apart:
   * day is 2131230927, hour 2131231024, min 2131231188, month 2131231192, second 2131231361 and
   * year 2131231699.
   */
  public static final int day = 2131230927;

  public static final int download_progressbar = 2131230948;

  public static final int dsl_driver_bookkeeping_layout = 2131230959;

  public static final int dsl_driver_home_layout = 2131230960;

  public static final int dsl_driver_vehicle_layout = 2131230961;

  public static final int ed_search_details_view = 2131230966;

  public static final int end = 2131230969;

  public static final int et_account = 2131230974;

  public static final int et_detail_right = 2131230975;

  public static final int et_password = 2131230976;

  public static final int et_right = 2131230977;

  /**
   * fiv and fiv1 are consecutive, at 2131230996 and 2131230997, because the longer name extends
   * the shorter one and no other name sorts between them.
   */
  public static final int fiv = 2131230996;

  public static final int fiv1 = 2131230997;

  public static final int headBar = 2131231017;

  public static final int hour = 2131231024;

  public static final int htv_company_info = 2131231025;

  public static final int i_empty = 2131231026;

  public static final int image = 2131231034;

  public static final int image_cb = 2131231035;

  public static final int image_expand_collapse = 2131231036;

  public static final int image_type = 2131231040;

  public static final int img_car_type = 2131231046;

  public static final int img_cb = 2131231047;

  public static final int img_head = 2131231048;

  public static final int img_ocr = 2131231049;

  public static final int img_open_close = 2131231050;

  public static final int iv_del = 2131231067;

  public static final int iv_general_receipt = 2131231070;

  public static final int iv_left_title = 2131231071;

  public static final int iv_maker_icon = 2131231072;

  public static final int iv_manage_view = 2131231073;

  public static final int iv_my_photo = 2131231074;

  public static final int iv_status = 2131231081;

  public static final int iv_task_completed = 2131231082;

  public static final int iv_task_receipt = 2131231083;

  public static final int iv_triangle = 2131231084;

  public static final int linear = 2131231102;

  /**
   * llClickLayout precedes ll_account because 'C' has a lower ASCII code than '_'. Both follow
   * linear because 'l' is higher than 'i' at the second letter.
   */
  public static final int llClickLayout = 2131231105;

  public static final int ll_account = 2131231107;

  public static final int ll_bill_delete = 2131231108;

  public static final int ll_bill_details_layout = 2131231109;

  public static final int ll_bill_details_route = 2131231110;

  public static final int ll_bill_head = 2131231111;

  public static final int ll_bill_layout = 2131231112;

  public static final int ll_bill_task = 2131231113;

  public static final int ll_bill_type = 2131231114;

  public static final int ll_bookkeeping_layout = 2131231115;

  public static final int ll_chart_view = 2131231117;

  public static final int ll_complete_layout = 2131231118;

  public static final int ll_driver_head = 2131231119;

  public static final int ll_driver_task_layout = 2131231120;

  public static final int ll_energy = 2131231122;

  public static final int ll_energy_behavior = 2131231123;

  public static final int ll_energy_charge_view = 2131231124;

  public static final int ll_energy_layout = 2131231125;

  public static final int ll_energy_view = 2131231126;

  public static final int ll_head = 2131231128;

  public static final int ll_more_pack_up = 2131231131;

  public static final int ll_navigation_layout = 2131231132;

  public static final int ll_navigation_view = 2131231133;

  public static final int ll_oil = 2131231134;

  public static final int ll_oil_layout = 2131231135;

  public static final int ll_open_close = 2131231136;

  public static final int ll_other_layout = 2131231137;

  public static final int ll_password = 2131231138;

  public static final int ll_progressbar_layout = 2131231140;

  public static final int ll_refuel_address_view = 2131231141;

  public static final int ll_road_layout = 2131231142;

  public static final int ll_stop_layout = 2131231143;

  public static final int ll_support_view = 2131231144;

  public static final int ll_task_layout = 2131231145;

  public static final int ll_up_layout = 2131231146;

  public static final int login_logo = 2131231148;

  /**
   * The six m-prefixed names, mLeftIv to mTitleTv, take the unbroken block 2131231150 to
   * 2131231155. They come before menu_driver_bookkeeping because upper-case letters sort below
   * lower-case ones.
   */
  public static final int mLeftIv = 2131231150;

  public static final int mLeftTitleTv = 2131231151;

  public static final int mRightIv = 2131231152;

  public static final int mRightSubIv = 2131231153;

  public static final int mRightTv = 2131231154;

  public static final int mTitleTv = 2131231155;

  /**
   * menu_driver_bookkeeping, menu_driver_home, menu_driver_mine and menu_driver_vehicle are four
   * consecutive ids, 2131231180 to 2131231183.
   */
  public static final int menu_driver_bookkeeping = 2131231180;

  public static final int menu_driver_home = 2131231181;

  public static final int menu_driver_mine = 2131231182;

  public static final int menu_driver_vehicle = 2131231183;

  public static final int middle = 2131231187;

  public static final int min = 2131231188;

  public static final int mine_title = 2131231189;

  public static final int month = 2131231192;

  public static final int none = 2131231239;

  /**
   * options1, options2, options3 and optionspicker run from 2131231250 to 2131231253.
   * optionspicker comes last because digits sort below lower-case letters.
   */
  public static final int options1 = 2131231250;

  public static final int options2 = 2131231251;

  public static final int options3 = 2131231252;

  public static final int optionspicker = 2131231253;

  /**
   * pbWebViewBar sorts before privacypolicy because 'b' is lower than 'r' at the second letter.
   */
  public static final int pbWebViewBar = 2131231268;

  public static final int privacypolicy = 2131231292;

  public static final int recycler = 2131231298;

  public static final int recycler_drive_motor = 2131231300;

  public static final int recycler_single_cell_battery = 2131231301;

  public static final int recycler_vehicle_info = 2131231302;

  public static final int recycler_vehicle_info_energy = 2131231303;

  public static final int recyclerview_door_status = 2131231304;

  public static final int recyclerview_engine_state = 2131231305;

  public static final int recyclerview_fault_info = 2131231306;

  public static final int rl_bill_text_layout = 2131231315;

  public static final int rl_cb = 2131231317;

  public static final int rl_cb_man = 2131231318;

  public static final int rl_cb_woman = 2131231319;

  public static final int rl_conceal = 2131231320;

  public static final int rl_info = 2131231323;

  public static final int rv_energy_behavior = 2131231330;

  public static final int ry_energy_charge_view = 2131231333;

  public static final int ry_energy_view = 2131231334;

  public static final int ry_layout_view = 2131231335;

  public static final int ry_mine_view = 2131231336;

  public static final int ry_receipt_view = 2131231337;

  public static final int ry_refuel_view = 2131231338;

  public static final int scroll_view = 2131231349;

  public static final int second = 2131231361;

  public static final int shadow = 2131231366;

  public static final int sl_vehicle_state_layout = 2131231376;

  public static final int sr_layout_view = 2131231391;

  public static final int st_poly_view = 2131231395;

  public static final int start = 2131231397;

  public static final int text = 2131231434;

  public static final int timepicker = 2131231455;

  public static final int title_bar = 2131231460;

  /**
   * tvBillView and tvOilView come before every tv_ name because upper-case letters have lower
   * ASCII codes than '_'. tvBillView is 2131231478 and tvOilView is 2131231484.
   */
  public static final int tvBillView = 2131231478;

  public static final int tvOilView = 2131231484;

  /**
   * The tv_ names form the largest block here, from tv_acc at 2131231491 to tv_vin at 2131231640.
   * There are gaps inside it: for example, 2131231536 and 2131231537 lie between tv_drive_motor
   * and tv_end_desc. A value cannot be assumed to exist just because it falls in the range.
   */
  public static final int tv_acc = 2131231491;

  public static final int tv_acc_title = 2131231492;

  public static final int tv_accomplish = 2131231493;

  public static final int tv_actual_arrival = 2131231494;

  public static final int tv_address = 2131231495;

  public static final int tv_address_time = 2131231496;

  public static final int tv_bill_cost = 2131231497;

  public static final int tv_bill_lpn = 2131231498;

  public static final int tv_bill_name = 2131231499;

  public static final int tv_bill_oil = 2131231500;

  public static final int tv_bill_other = 2131231501;

  public static final int tv_bill_road_bridge = 2131231502;

  public static final int tv_bill_stop = 2131231503;

  public static final int tv_bill_task_name = 2131231504;

  public static final int tv_bill_time = 2131231505;

  public static final int tv_brand_type = 2131231506;

  public static final int tv_call_phone = 2131231507;

  public static final int tv_cancel = 2131231508;

  public static final int tv_chart_date = 2131231509;

  public static final int tv_chart_mileage = 2131231510;

  public static final int tv_coargOwner_view = 2131231511;

  public static final int tv_completed_receipt_details = 2131231512;

  public static final int tv_completed_receipt_discard = 2131231513;

  public static final int tv_completed_receipt_edit = 2131231514;

  public static final int tv_completion_time = 2131231515;

  public static final int tv_content = 2131231517;

  public static final int tv_corporation = 2131231518;

  public static final int tv_cost = 2131231519;

  public static final int tv_cost_view = 2131231520;

  public static final int tv_define = 2131231521;

  public static final int tv_detail_end = 2131231522;

  public static final int tv_detail_end_time = 2131231523;

  public static final int tv_detail_right = 2131231524;

  public static final int tv_detail_start = 2131231525;

  public static final int tv_detail_start_time = 2131231526;

  public static final int tv_details = 2131231527;

  public static final int tv_dialog_permission_cancel = 2131231528;

  public static final int tv_dialog_permission_count = 2131231529;

  public static final int tv_dialog_permission_submit = 2131231530;

  public static final int tv_dialog_permission_title = 2131231531;

  public static final int tv_dialog_remark = 2131231532;

  public static final int tv_distance = 2131231533;

  public static final int tv_download_title = 2131231534;

  public static final int tv_drive_motor = 2131231535;

  public static final int tv_end_desc = 2131231538;

  public static final int tv_energy = 2131231539;

  public static final int tv_energy_consumption = 2131231540;

  public static final int tv_energy_details_name = 2131231541;

  public static final int tv_energy_details_type = 2131231542;

  public static final int tv_energy_end = 2131231543;

  public static final int tv_energy_name = 2131231544;

  public static final int tv_energy_number = 2131231545;

  public static final int tv_energy_quantity = 2131231546;

  public static final int tv_energy_start = 2131231547;

  public static final int tv_energy_thousand = 2131231548;

  public static final int tv_finish = 2131231549;

  public static final int tv_go_here = 2131231552;

  public static final int tv_home_completed_bill = 2131231553;

  public static final int tv_home_completed_receipt = 2131231554;

  public static final int tv_home_in_transit_bill = 2131231555;

  public static final int tv_home_in_transit_receipt = 2131231556;

  public static final int tv_image = 2131231557;

  public static final int tv_image_name = 2131231558;

  public static final int tv_look_over = 2131231561;

  public static final int tv_lpn = 2131231562;

  public static final int tv_lpn_color = 2131231563;

  public static final int tv_lpn_name = 2131231564;

  public static final int tv_lpn_name_value = 2131231565;

  public static final int tv_maker_alias = 2131231566;

  public static final int tv_maker_name = 2131231567;

  public static final int tv_maker_status = 2131231568;

  public static final int tv_mileage = 2131231571;

  public static final int tv_my_name = 2131231576;

  public static final int tv_n_sms = 2131231577;

  public static final int tv_name = 2131231578;

  public static final int tv_oil_fuel_view = 2131231579;

  public static final int tv_oil_quantity_view = 2131231580;

  public static final int tv_oil_time = 2131231581;

  public static final int tv_other_date = 2131231583;

  public static final int tv_phone = 2131231587;

  public static final int tv_photo_selection = 2131231589;

  public static final int tv_postbox_assistant = 2131231590;

  public static final int tv_postbox_host = 2131231591;

  public static final int tv_preserve = 2131231592;

  public static final int tv_refuel_address = 2131231593;

  public static final int tv_refuel_address_view = 2131231594;

  public static final int tv_refuel_after = 2131231595;

  public static final int tv_refuel_after_view = 2131231596;

  public static final int tv_refuel_amount = 2131231597;

  public static final int tv_refuel_amount_view = 2131231598;

  public static final int tv_refuel_before = 2131231599;

  public static final int tv_refuel_before_view = 2131231600;

  public static final int tv_refuel_num = 2131231601;

  public static final int tv_refuel_time = 2131231602;

  public static final int tv_refuel_time_view = 2131231603;

  public static final int tv_relevance_task_submit = 2131231604;

  public static final int tv_remark_view = 2131231605;

  public static final int tv_road_data = 2131231607;

  public static final int tv_search_right_title = 2131231608;

  public static final int tv_single_battery_num = 2131231611;

  public static final int tv_sms = 2131231612;

  public static final int tv_sms_login = 2131231613;

  public static final int tv_start_address = 2131231614;

  public static final int tv_start_desc = 2131231615;

  public static final int tv_start_from_facts = 2131231616;

  public static final int tv_start_time = 2131231617;

  public static final int tv_stop_address = 2131231618;

  public static final int tv_stop_date = 2131231619;

  public static final int tv_stop_time = 2131231620;

  public static final int tv_submit = 2131231621;

  public static final int tv_submit_review = 2131231622;

  public static final int tv_support_view = 2131231623;

  public static final int tv_take_picture = 2131231624;

  public static final int tv_task_completed_receipt_del = 2131231625;

  public static final int tv_task_completed_receipt_edit = 2131231626;

  public static final int tv_term_validity = 2131231627;

  public static final int tv_time = 2131231628;

  public static final int tv_title = 2131231629;

  public static final int tv_total_size = 2131231630;

  public static final int tv_transit_brand = 2131231631;

  public static final int tv_transit_lpn = 2131231632;

  public static final int tv_up_cancel = 2131231633;

  public static final int tv_up_ok = 2131231634;

  public static final int tv_up_version_desc = 2131231635;

  public static final int tv_upload_file = 2131231636;

  public static final int tv_value = 2131231637;

  public static final int tv_vehicle_travel_statistics_name = 2131231638;

  public static final int tv_vehicle_travel_statistics_num = 2131231639;

  public static final int tv_vin = 2131231640;

  /**
   * txt_and, at 2131231641, directly follows tv_vin at 2131231640 because 'x' is higher than 'v'.
   */
  public static final int txt_and = 2131231641;

  public static final int user_agreement_text = 2131231650;

  public static final int viewPager = 2131231662;

  public static final int view_baidumap = 2131231663;

  public static final int view_bottom = 2131231664;

  /**
   * The vp_ names take 2131231678 to 2131231681 and the vw_ names take 2131231682 to 2131231684.
   * They follow view_bottom at 2131231664 after a gap.
   */
  public static final int vp_bill_view = 2131231678;

  public static final int vp_drive_bookkeeping_view = 2131231679;

  public static final int vp_drive_home_view = 2131231680;

  public static final int vp_drive_vehicle_view = 2131231681;

  public static final int vw_dropdown_view = 2131231682;

  public static final int vw_refuel_view = 2131231683;

  public static final int vw_support_view = 2131231684;

  public static final int web_view = 2131231685;

  /**
   * year is the highest identifier in this class, 2131231699, fourteen above web_view at
   * 2131231685.
   */
  public static final int year = 2131231699;

  private R$id() {
  }
}
