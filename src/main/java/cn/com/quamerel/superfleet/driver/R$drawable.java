/*
 * Declares int identifiers for drawable resources as compile-time constants in a class that cannot
 * be instantiated. Nearly all names carry the bg_ or icon_ prefix. The names are kept in ASCII
 * order and the identifiers rise with that order but with gaps, so an entry can be found by name
 * but one identifier cannot be computed from another. The values are keys for lookups through the
 * Android Resources API, not images.
 */
package cn.com.quamerel.superfleet.driver;

public final class R$drawable {
  /**
   * bg_49bde4_round, at 2131165311, is the lowest identifier in this class. Within the bg_ names,
   * digits sort before letters, so it precedes bg_baidu_round_blue at 2131165312.
   */
  public static final int bg_49bde4_round = 2131165311;

  public static final int bg_baidu_round_blue = 2131165312;

  public static final int bg_border_3c6eed = 2131165313;

  public static final int bg_border_bottom_line_white = 2131165314;

  public static final int bg_d9d9d9_round = 2131165315;

  public static final int bg_driver_login_checkbox = 2131165316;

  public static final int bg_driver_main_tab_indicator = 2131165317;

  public static final int bg_driver_sex_checkbox = 2131165318;

  /**
   * bg_eb7163_round is 2131165319 and the next field, bg_main_driver_bottom_bookkeeping, is
   * 2131165322, so 2131165320 and 2131165321 belong to no field declared here. Code must not
   * assume that neighbouring identifiers exist.
   */
  public static final int bg_eb7163_round = 2131165319;

  public static final int bg_main_driver_bottom_bookkeeping = 2131165322;

  public static final int bg_main_driver_bottom_empty = 2131165323;

  public static final int bg_main_driver_bottom_home = 2131165324;

  public static final int bg_main_driver_bottom_mine = 2131165325;

  public static final int bg_main_driver_bottom_vehicle = 2131165326;

  /**
   * Another gap sits here: bg_main_driver_bottom_vehicle is 2131165326 and bg_progress_bar_ct is
   * 2131165328.
   */
  public static final int bg_progress_bar_ct = 2131165328;

  public static final int bg_progress_bar_drawable = 2131165329;

  public static final int bg_radius10_white = 2131165330;

  public static final int bg_radius12_32ce99_10 = 2131165331;

  public static final int bg_radius12_5196ff_10 = 2131165332;

  public static final int bg_radius12_666666_10 = 2131165333;

  public static final int bg_radius12_d9d9d9_10 = 2131165334;

  public static final int bg_radius12_fc454e_10 = 2131165335;

  public static final int bg_radius12_top_white = 2131165336;

  /**
   * bg_radius20_ names come before every bg_radius2_ name because '0' has a lower ASCII code than
   * '_', and bg_radius12_ names come before both because '1' is lower than '2'. The list is
   * therefore not ordered by the number after radius.
   */
  public static final int bg_radius20_d9d9d9_stroke1_white = 2131165337;

  public static final int bg_radius20_stroke_d9d9d9 = 2131165338;

  public static final int bg_radius20_top_white = 2131165339;

  public static final int bg_radius2_20e4c796_stroke1_e4c796 = 2131165340;

  public static final int bg_radius2_32ce99_30 = 2131165341;

  public static final int bg_radius2_3c6eed = 2131165342;

  public static final int bg_radius2_3c6eed_30 = 2131165343;

  public static final int bg_radius2_d9d9d9_40 = 2131165344;

  public static final int bg_radius2_dddddd = 2131165345;

  public static final int bg_radius2_e4c796_30 = 2131165346;

  public static final int bg_radius2_f6b539_to_5ad8a6 = 2131165347;

  public static final int bg_radius2_f8f8f8 = 2131165348;

  public static final int bg_radius2_stroke_3c6eed = 2131165349;

  public static final int bg_radius2_stroke_ffa64c = 2131165350;

  public static final int bg_radius2_white_stroke1_d9d9d9 = 2131165351;

  public static final int bg_radius30_white = 2131165352;

  public static final int bg_radius4_1057595e = 2131165353;

  public static final int bg_radius4_3c6eed = 2131165354;

  public static final int bg_radius4_57595e = 2131165355;

  public static final int bg_radius4_dedede = 2131165356;

  public static final int bg_radius4_f6f9ff = 2131165357;

  public static final int bg_radius4_f8f8f8 = 2131165358;

  public static final int bg_radius4_stroke_57595e = 2131165359;

  public static final int bg_radius4_stroke_d9d9d9 = 2131165360;

  public static final int bg_radius4_white_stroke1_d9d9d9 = 2131165361;

  public static final int bg_radius8_1028c6c6 = 2131165362;

  public static final int bg_radius8_103c6eed = 2131165363;

  public static final int bg_radius8_1057595e = 2131165364;

  public static final int bg_radius8_10f25757 = 2131165365;

  public static final int bg_radius8_57595e = 2131165366;

  public static final int bg_radius8_6e7075 = 2131165367;

  public static final int bg_radius8_f5f5f5_stroke1_d9d9d9 = 2131165368;

  public static final int bg_radius8_f6f9ff = 2131165369;

  public static final int bg_radius8_f8f8f8 = 2131165370;

  public static final int bg_radius8_left_57595e = 2131165371;

  public static final int bg_radius8_left_white = 2131165372;

  public static final int bg_radius8_right_57595e = 2131165373;

  public static final int bg_radius8_right_white = 2131165374;

  public static final int bg_radius8_top_left_bottom_right_57595e = 2131165375;

  public static final int bg_radius8_top_white = 2131165376;

  public static final int bg_radius8_white = 2131165377;

  public static final int bg_radius8_white_stroke1_d9d9d9 = 2131165378;

  /**
   * bg_receipt_radius8_57595e sorts after all bg_radius8_ names because, after the shared bg_r,
   * 'e' is higher than 'a'.
   */
  public static final int bg_receipt_radius8_57595e = 2131165379;

  public static final int bg_splash = 2131165380;

  public static final int bg_splash_start = 2131165381;

  public static final int bg_stroke_d9d9d9 = 2131165382;

  public static final int bg_triangle_down = 2131165383;

  /**
   * ic_launcher_background and ic_launcher_foreground sit at 2131165408 and 2131165409, after
   * bg_triangle_down at 2131165383, a jump of 25 with no field in between.
   */
  public static final int ic_launcher_background = 2131165408;

  public static final int ic_launcher_foreground = 2131165409;

  /**
   * The icon_ group starts with icon_add at 2131165417, eight above ic_launcher_foreground. Its
   * 120 fields then rise by one each, through icon_vehicle_real_time_xu_dian_chi at 2131165536.
   */
  public static final int icon_add = 2131165417;

  public static final int icon_back_black = 2131165418;

  public static final int icon_back_white = 2131165419;

  public static final int icon_car_quntu = 2131165420;

  public static final int icon_car_search_grey = 2131165421;

  public static final int icon_current_location = 2131165422;

  public static final int icon_deactivated = 2131165423;

  public static final int icon_down_black = 2131165424;

  public static final int icon_down_grey = 2131165425;

  public static final int icon_driver_baidu = 2131165426;

  /**
   * Where a base name and its _select name are both declared, they are adjacent and take
   * consecutive identifiers. Here icon_driver_bill_checkbox is 2131165427 and
   * icon_driver_bill_checkbox_select is 2131165428; they are separate resources.
   */
  public static final int icon_driver_bill_checkbox = 2131165427;

  public static final int icon_driver_bill_checkbox_select = 2131165428;

  public static final int icon_driver_bookkeeping_add = 2131165429;

  public static final int icon_driver_certificate_early_warning = 2131165430;

  public static final int icon_driver_certificate_exceed_time_limit = 2131165431;

  public static final int icon_driver_certificate_not_uploaded = 2131165432;

  public static final int icon_driver_certificate_validity = 2131165433;

  public static final int icon_driver_complete_discard = 2131165434;

  public static final int icon_driver_complete_pass_through = 2131165435;

  public static final int icon_driver_complete_process = 2131165436;

  public static final int icon_driver_complete_reject = 2131165437;

  public static final int icon_driver_delete = 2131165438;

  public static final int icon_driver_download = 2131165439;

  public static final int icon_driver_front_drivers_license = 2131165440;

  public static final int icon_driver_gaode = 2131165441;

  public static final int icon_driver_login_checkbox = 2131165442;

  public static final int icon_driver_login_checkbox_select = 2131165443;

  public static final int icon_driver_main_certificate_management = 2131165444;

  public static final int icon_driver_main_driving_clocking = 2131165445;

  public static final int icon_driver_main_energy_consumptio_analysis = 2131165446;

  public static final int icon_driver_main_maintenance_rescue = 2131165447;

  public static final int icon_driver_main_real_time_monitoring = 2131165448;

  public static final int icon_driver_main_remote_diagnosis = 2131165449;

  public static final int icon_driver_mine_grey_bg = 2131165450;

  public static final int icon_driver_mine_photo = 2131165451;

  public static final int icon_driver_navigation = 2131165452;

  public static final int icon_driver_popwind_down = 2131165453;

  public static final int icon_driver_popwind_up = 2131165454;

  public static final int icon_driver_sex_checkbox_select = 2131165455;

  public static final int icon_driver_task_no_data = 2131165456;

  public static final int icon_edit_default_image = 2131165457;

  public static final int icon_energy_left = 2131165458;

  public static final int icon_energy_right = 2131165459;

  public static final int icon_fixed_position = 2131165460;

  public static final int icon_gary_address = 2131165461;

  public static final int icon_gary_close = 2131165462;

  public static final int icon_gary_search = 2131165463;

  public static final int icon_home_canceled = 2131165464;

  public static final int icon_home_chushi = 2131165465;

  public static final int icon_home_completed = 2131165466;

  public static final int icon_home_daoda = 2131165467;

  public static final int icon_home_feiqi = 2131165468;

  public static final int icon_home_in_transit = 2131165469;

  public static final int icon_home_paifa = 2131165470;

  public static final int icon_home_timeout_reached = 2131165471;

  public static final int icon_id_card_front = 2131165472;

  public static final int icon_img_load_failed = 2131165473;

  public static final int icon_input_clear = 2131165474;

  public static final int icon_join = 2131165475;

  public static final int icon_join_blue = 2131165476;

  public static final int icon_main_driver_bookkeeping = 2131165477;

  public static final int icon_main_driver_bookkeeping_select = 2131165478;

  public static final int icon_main_driver_home = 2131165479;

  public static final int icon_main_driver_home_line = 2131165480;

  public static final int icon_main_driver_manage = 2131165481;

  public static final int icon_main_driver_manage_select = 2131165482;

  public static final int icon_main_driver_mine = 2131165483;

  public static final int icon_main_driver_mine_select = 2131165484;

  public static final int icon_main_driver_msg = 2131165485;

  public static final int icon_main_driver_task = 2131165486;

  public static final int icon_main_driver_task_select = 2131165487;

  public static final int icon_main_driver_vehicle = 2131165488;

  public static final int icon_main_driver_vehicle_select = 2131165489;

  public static final int icon_mine_about = 2131165490;

  public static final int icon_mine_account = 2131165491;

  public static final int icon_mine_business_management = 2131165492;

  public static final int icon_mine_enterprise_information = 2131165493;

  public static final int icon_mine_phone = 2131165494;

  public static final int icon_mine_setting = 2131165495;

  public static final int icon_monitor_driving = 2131165496;

  public static final int icon_monitor_long_parking = 2131165497;

  public static final int icon_monitor_offline = 2131165498;

  public static final int icon_monitor_speeding = 2131165499;

  public static final int icon_monitor_temporary_parking = 2131165500;

  public static final int icon_pic_close = 2131165501;

  public static final int icon_position_blue = 2131165502;

  public static final int icon_select_vehicle_lpn_down = 2131165503;

  public static final int icon_select_vehicle_lpn_up = 2131165504;

  public static final int icon_share_copy_link = 2131165505;

  public static final int icon_share_we_chat = 2131165506;

  public static final int icon_spalsh_driver_side = 2131165507;

  public static final int icon_splash_logo = 2131165508;

  public static final int icon_user_default_graph = 2131165509;

  public static final int icon_vehicle_average_temperature = 2131165510;

  public static final int icon_vehicle_average_voltage = 2131165511;

  public static final int icon_vehicle_car = 2131165512;

  public static final int icon_vehicle_ceiling_voltage = 2131165513;

  public static final int icon_vehicle_controller_temperature = 2131165514;

  public static final int icon_vehicle_edit = 2131165515;

  public static final int icon_vehicle_electric = 2131165516;

  public static final int icon_vehicle_gas = 2131165517;

  public static final int icon_vehicle_hydrogen = 2131165518;

  public static final int icon_vehicle_instrument_mileage = 2131165519;

  public static final int icon_vehicle_maximum_temperature = 2131165520;

  public static final int icon_vehicle_minimum_temperature = 2131165521;

  public static final int icon_vehicle_minimum_voltage = 2131165522;

  public static final int icon_vehicle_mix = 2131165523;

  public static final int icon_vehicle_motor_speed = 2131165524;

  public static final int icon_vehicle_motor_temperature = 2131165525;

  public static final int icon_vehicle_motor_torque = 2131165526;

  public static final int icon_vehicle_number_collections = 2131165527;

  public static final int icon_vehicle_oil = 2131165528;

  public static final int icon_vehicle_range = 2131165529;

  public static final int icon_vehicle_real_time_fuel_consumption = 2131165530;

  public static final int icon_vehicle_real_time_ji_you = 2131165531;

  public static final int icon_vehicle_real_time_leng_que = 2131165532;

  public static final int icon_vehicle_real_time_leng_que_ye = 2131165533;

  public static final int icon_vehicle_real_time_niao_su = 2131165534;

  public static final int icon_vehicle_real_time_total_mileage = 2131165535;

  public static final int icon_vehicle_real_time_xu_dian_chi = 2131165536;

  /**
   * iocn_home_jvjue follows the icon_ group at 2131165537. It sorts after every icon_ name because
   * 'o' is higher than 'c' at the second letter, so it lies outside the icon_ prefix run.
   */
  public static final int iocn_home_jvjue = 2131165537;

  /**
   * webview_progress_bar is the highest identifier here, 2131165691, which is 154 above
   * iocn_home_jvjue.
   */
  public static final int webview_progress_bar = 2131165691;

  private R$drawable() {
  }
}
