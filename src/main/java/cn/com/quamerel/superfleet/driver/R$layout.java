/*
 * Declares int identifiers for layout resources as compile-time constants in a class that has only
 * a private constructor. A layout is inflated by passing its identifier to the Android platform,
 * for example to setContentView or a LayoutInflater, so these numbers are keys and not views.
 * Names are kept in ASCII order, and the values climb with them, with gaps, from
 * activity_driver_bill at 2131427356 to vehicle_real_time_position at 2131427614.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$layout {
  /**
   * The 21 activity_ entries run without gaps from 2131427356 to activity_splash at 2131427376,
   * one value per field.
   */
  public static final int activity_driver_bill = 2131427356;

  public static final int activity_driver_bill_details = 2131427357;

  public static final int activity_driver_bill_transport = 2131427358;

  public static final int activity_driver_certificate_management = 2131427359;

  public static final int activity_driver_clocking_record = 2131427360;

  public static final int activity_driver_edit_phone = 2131427361;

  public static final int activity_driver_login = 2131427362;

  public static final int activity_driver_main = 2131427363;

  public static final int activity_driver_maintenance_rescue = 2131427364;

  public static final int activity_driver_personal_data = 2131427365;

  public static final int activity_driver_personal_data_edit = 2131427366;

  public static final int activity_driver_photo_up_load = 2131427367;

  public static final int activity_driver_receipt = 2131427368;

  public static final int activity_driver_relevance_task = 2131427369;

  public static final int activity_driver_switch_vehicles = 2131427370;

  public static final int activity_driver_task = 2131427371;

  public static final int activity_driver_vehicle_details_edit = 2131427372;

  public static final int activity_mine_setting = 2131427373;

  public static final int activity_new_energy_details = 2131427374;

  public static final int activity_protocol = 2131427375;

  public static final int activity_splash = 2131427376;

  /**
   * baidu_text_bubble follows directly at 2131427377. common_search_title then jumps to
   * 2131427396, so the 18 values in between are not declared here.
   */
  public static final int baidu_text_bubble = 2131427377;

  public static final int common_search_title = 2131427396;

  /**
   * Within the dialog_ entries, 2131427414 and 2131427417 are skipped, so even a short run of
   * neighbouring names can have holes.
   */
  public static final int dialog_download_apk_view = 2131427413;

  public static final int dialog_monitor_instruction = 2131427415;

  public static final int dialog_ocr_suc = 2131427416;

  public static final int dialog_service_agreement_privacy_policy = 2131427418;

  public static final int dialog_share = 2131427419;

  public static final int dialog_system = 2131427420;

  /**
   * The 17 fragment_ entries run from 2131427421 to 2131427437 without a gap. The item_ entries
   * start at 2131427439.
   */
  public static final int fragment_driver_before_one = 2131427421;

  public static final int fragment_driver_bill_oil = 2131427422;

  public static final int fragment_driver_bookkeeping = 2131427423;

  public static final int fragment_driver_complete_receipt = 2131427424;

  public static final int fragment_driver_general_receipt = 2131427425;

  public static final int fragment_driver_history = 2131427426;

  public static final int fragment_driver_home = 2131427427;

  public static final int fragment_driver_mine = 2131427428;

  public static final int fragment_driver_task_receipt = 2131427429;

  public static final int fragment_driver_vehicle = 2131427430;

  public static final int fragment_driver_vehicle_details = 2131427431;

  public static final int fragment_energy_consumption_analysis = 2131427432;

  public static final int fragment_native_energy = 2131427433;

  public static final int fragment_new_energy = 2131427434;

  public static final int fragment_oil_consumption = 2131427435;

  public static final int fragment_oil_quantity = 2131427436;

  public static final int fragment_real_time_vehicle_condition = 2131427437;

  /**
   * item_dirver_personal_title sorts before item_drive_home_route because 'i' is lower than 'r' at
   * the first place they differ. Names are kept exactly as spelled.
   */
  public static final int item_dirver_personal_title = 2131427439;

  public static final int item_drive_home_route = 2131427440;

  public static final int item_driver_bill = 2131427441;

  public static final int item_driver_bill_delete = 2131427442;

  public static final int item_driver_bill_edit = 2131427443;

  public static final int item_driver_bill_photo = 2131427444;

  public static final int item_driver_bill_remarks = 2131427445;

  public static final int item_driver_bill_text = 2131427446;

  public static final int item_driver_certificate_management = 2131427447;

  public static final int item_driver_complete_receipt = 2131427448;

  public static final int item_driver_general_details_receipt_oil = 2131427449;

  public static final int item_driver_general_receipt_oil = 2131427450;

  public static final int item_driver_general_receipt_other = 2131427451;

  public static final int item_driver_general_receipt_road_bridge = 2131427452;

  public static final int item_driver_general_receipt_stop = 2131427453;

  public static final int item_driver_home_completed = 2131427454;

  public static final int item_driver_home_in_transit = 2131427455;

  public static final int item_driver_home_rejected = 2131427456;

  public static final int item_driver_image = 2131427457;

  public static final int item_driver_main_menu = 2131427458;

  public static final int item_driver_maintenance_rescue = 2131427459;

  public static final int item_driver_mine_layout = 2131427460;

  public static final int item_driver_personal_head_image = 2131427461;

  public static final int item_driver_personal_image = 2131427462;

  public static final int item_driver_personal_image_del = 2131427463;

  public static final int item_driver_personal_sex = 2131427464;

  public static final int item_driver_personal_text = 2131427465;

  public static final int item_driver_relevance_task = 2131427466;

  public static final int item_driver_switch_vehicles = 2131427467;

  public static final int item_driver_task_receipt = 2131427468;

  public static final int item_driver_vehicle_details = 2131427469;

  public static final int item_driver_vehicle_details_edit = 2131427470;

  public static final int item_driver_vehicle_details_edit_img = 2131427471;

  public static final int item_driver_vehicle_details_edit_text = 2131427472;

  public static final int item_driver_vehicle_details_more = 2131427473;

  public static final int item_driver_vehicle_details_text = 2131427474;

  public static final int item_energy_behavior_layout = 2131427475;

  public static final int item_energy_details_layout = 2131427476;

  public static final int item_energy_refurl_num = 2131427477;

  public static final int item_energy_statistics = 2131427478;

  public static final int item_filter_image = 2131427479;

  public static final int item_map_monitor_maker = 2131427480;

  public static final int item_setting = 2131427481;

  public static final int item_setting_switch = 2131427482;

  public static final int item_vehicle_door_status = 2131427483;

  public static final int item_vehicle_engine_state = 2131427484;

  public static final int item_vehicle_fault_info = 2131427485;

  public static final int item_vehicle_info = 2131427486;

  public static final int item_vehicle_left = 2131427487;

  public static final int item_vehicle_right = 2131427488;

  public static final int item_vehicle_single_cell_battery = 2131427489;

  /**
   * layout_header_bar, at 2131427493, lies after the last item_ entry at 2131427489.
   * pickerview_custom_options then jumps to 2131427558.
   */
  public static final int layout_header_bar = 2131427493;

  public static final int pickerview_custom_options = 2131427558;

  public static final int pickerview_time = 2131427560;

  /**
   * The three popwind_ entries are consecutive, 2131427585 to 2131427587.
   */
  public static final int popwind_driver_main_menu = 2131427585;

  public static final int popwind_driver_navigation = 2131427586;

  public static final int popwind_driver_postbox = 2131427587;

  /**
   * vehicle_real_time_position is the highest layout identifier, 2131427614.
   */
  public static final int vehicle_real_time_position = 2131427614;

  private R$layout() {
  }
}
