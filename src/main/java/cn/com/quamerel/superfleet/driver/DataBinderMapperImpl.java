/*
 * Connects this module's 94 layout resources to their binding classes, so that the data binding
 * library can build a binding for an inflated view. A static SparseIntArray turns each R.layout id
 * into a local number from 1 to 94. getDataBinder reads the root view's tag and picks one of two
 * switch methods by (number - 1) / 50; the chosen case checks the tag against one fixed string and
 * then constructs the binding. getLayoutId works in the other direction, from a tag string to an
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a bindable-property
 * index into its name through InnerBrLookup. All tables are filled in static initializers, and
 * nothing in this class writes to them afterwards.
 */
package cn.com.quamerel.superfleet.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverBillBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverBillDetailsBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverBillTransportBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverCertificateManagementBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverClockingRecordBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverEditPhoneBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverLoginBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverMainBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverMaintenanceRescueBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverPersonalDataBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverPersonalDataEditBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverPhotoUpLoadBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverReceiptBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverRelevanceTaskBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverSwitchVehiclesBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverTaskBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityDriverVehicleDetailsEditBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityMineSettingBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityNewEnergyDetailsBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivityProtocolBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ActivitySplashBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.BaiduTextBubbleBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.CommonSearchTitleBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.DialogMonitorInstructionBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.DialogOcrSucBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.DialogShareBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverBeforeOneBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverBillOilBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverBookkeepingBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverCompleteReceiptBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverGeneralReceiptBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverHistoryBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverHomeBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverMineBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverTaskReceiptBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverVehicleBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentDriverVehicleDetailsBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentEnergyConsumptionAnalysisBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentNativeEnergyBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentNewEnergyBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentOilConsumptionBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentOilQuantityBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.FragmentRealTimeVehicleConditionBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDirverPersonalTitleBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriveHomeRouteBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillDeleteBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillEditBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillPhotoBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillRemarksBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverBillTextBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverCertificateManagementBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverCompleteReceiptBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralDetailsReceiptOilBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptOilBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptOtherBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptRoadBridgeBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverGeneralReceiptStopBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverHomeCompletedBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverHomeInTransitBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverHomeRejectedBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverMainMenuBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverMaintenanceRescueBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverMineLayoutBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalHeadImageBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalImageBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalImageDelBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalSexBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverPersonalTextBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverRelevanceTaskBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverSwitchVehiclesBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverTaskReceiptBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsEditBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsEditImgBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsEditTextBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsMoreBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemDriverVehicleDetailsTextBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemEnergyBehaviorLayoutBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemEnergyDetailsLayoutBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemEnergyRefurlNumBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemEnergyStatisticsBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemSettingBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemSettingSwitchBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleDoorStatusBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleEngineStateBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleFaultInfoBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleInfoBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleLeftBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleRightBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.ItemVehicleSingleCellBatteryBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.PopwindDriverMainMenuBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.PopwindDriverNavigationBindingImpl;
import cn.com.quamerel.superfleet.driver.databinding.PopwindDriverPostboxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Pairs each layout with a binding class through three structures that must agree: the
 * R.layout-to-local-number array, the switch cases in the two bind methods, and the
 * tag-to-R.layout map. Adding a layout takes four things: a new constant, a put in each static
 * block, and a case in the method whose group holds the new number. If the first put is missing,
 * getDataBinder returns null for that layout. If the case is missing, the bind method returns
 * null. If the map entry is missing, getLayoutId gives 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as a layout outside this module. The numbers run from 1 to 94
   * without gaps, in alphabetical order of layout name. Each number's case must sit in the method
   * that (number - 1) / 50 selects.
   */
  private static final int LAYOUT_ACTIVITYDRIVERBILL = 1;

  private static final int LAYOUT_ACTIVITYDRIVERBILLDETAILS = 2;

  private static final int LAYOUT_ACTIVITYDRIVERBILLTRANSPORT = 3;

  private static final int LAYOUT_ACTIVITYDRIVERCERTIFICATEMANAGEMENT = 4;

  private static final int LAYOUT_ACTIVITYDRIVERCLOCKINGRECORD = 5;

  private static final int LAYOUT_ACTIVITYDRIVEREDITPHONE = 6;

  private static final int LAYOUT_ACTIVITYDRIVERLOGIN = 7;

  private static final int LAYOUT_ACTIVITYDRIVERMAIN = 8;

  private static final int LAYOUT_ACTIVITYDRIVERMAINTENANCERESCUE = 9;

  private static final int LAYOUT_ACTIVITYDRIVERPERSONALDATA = 10;

  private static final int LAYOUT_ACTIVITYDRIVERPERSONALDATAEDIT = 11;

  private static final int LAYOUT_ACTIVITYDRIVERPHOTOUPLOAD = 12;

  private static final int LAYOUT_ACTIVITYDRIVERRECEIPT = 13;

  private static final int LAYOUT_ACTIVITYDRIVERRELEVANCETASK = 14;

  private static final int LAYOUT_ACTIVITYDRIVERSWITCHVEHICLES = 15;

  private static final int LAYOUT_ACTIVITYDRIVERTASK = 16;

  private static final int LAYOUT_ACTIVITYDRIVERVEHICLEDETAILSEDIT = 17;

  private static final int LAYOUT_ACTIVITYMINESETTING = 18;

  private static final int LAYOUT_ACTIVITYNEWENERGYDETAILS = 19;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  /**
   * Numbers 22 to 26 cover layouts without an activity_ or fragment_ prefix, a bubble, a search
   * title and three dialogs. They fall between the two blocks only because of where their names
   * sort.
   */
  private static final int LAYOUT_BAIDUTEXTBUBBLE = 22;

  private static final int LAYOUT_COMMONSEARCHTITLE = 23;

  private static final int LAYOUT_DIALOGMONITORINSTRUCTION = 24;

  private static final int LAYOUT_DIALOGOCRSUC = 25;

  private static final int LAYOUT_DIALOGSHARE = 26;

  /**
   * Fragment layouts take 27 to 43. Like every other entry, each one needs a matching put in both
   * static blocks and a case in bindLayoutsUpTo50.
   */
  private static final int LAYOUT_FRAGMENTDRIVERBEFOREONE = 27;

  private static final int LAYOUT_FRAGMENTDRIVERBILLOIL = 28;

  private static final int LAYOUT_FRAGMENTDRIVERBOOKKEEPING = 29;

  private static final int LAYOUT_FRAGMENTDRIVERCOMPLETERECEIPT = 30;

  private static final int LAYOUT_FRAGMENTDRIVERGENERALRECEIPT = 31;

  private static final int LAYOUT_FRAGMENTDRIVERHISTORY = 32;

  private static final int LAYOUT_FRAGMENTDRIVERHOME = 33;

  private static final int LAYOUT_FRAGMENTDRIVERMINE = 34;

  private static final int LAYOUT_FRAGMENTDRIVERTASKRECEIPT = 35;

  private static final int LAYOUT_FRAGMENTDRIVERVEHICLE = 36;

  private static final int LAYOUT_FRAGMENTDRIVERVEHICLEDETAILS = 37;

  private static final int LAYOUT_FRAGMENTENERGYCONSUMPTIONANALYSIS = 38;

  private static final int LAYOUT_FRAGMENTNATIVEENERGY = 39;

  private static final int LAYOUT_FRAGMENTNEWENERGY = 40;

  private static final int LAYOUT_FRAGMENTOILCONSUMPTION = 41;

  private static final int LAYOUT_FRAGMENTOILQUANTITY = 42;

  private static final int LAYOUT_FRAGMENTREALTIMEVEHICLECONDITION = 43;

  /**
   * Item layouts start at 44 and run to 91, so they straddle the two bind methods: 44 to 50 are
   * handled by bindLayoutsUpTo50 and 51 to 91 by bindLayoutsFrom51.
   */
  private static final int LAYOUT_ITEMDIRVERPERSONALTITLE = 44;

  private static final int LAYOUT_ITEMDRIVEHOMEROUTE = 45;

  private static final int LAYOUT_ITEMDRIVERBILL = 46;

  private static final int LAYOUT_ITEMDRIVERBILLDELETE = 47;

  private static final int LAYOUT_ITEMDRIVERBILLEDIT = 48;

  private static final int LAYOUT_ITEMDRIVERBILLPHOTO = 49;

  /**
   * 50 is the last number in the first group: (50 - 1) / 50 = 0 sends it to bindLayoutsUpTo50,
   * where its case is the final one.
   */
  private static final int LAYOUT_ITEMDRIVERBILLREMARKS = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, so its case is the first one in
   * bindLayoutsFrom51.
   */
  private static final int LAYOUT_ITEMDRIVERBILLTEXT = 51;

  private static final int LAYOUT_ITEMDRIVERCERTIFICATEMANAGEMENT = 52;

  private static final int LAYOUT_ITEMDRIVERCOMPLETERECEIPT = 53;

  private static final int LAYOUT_ITEMDRIVERGENERALDETAILSRECEIPTOIL = 54;

  private static final int LAYOUT_ITEMDRIVERGENERALRECEIPTOIL = 55;

  private static final int LAYOUT_ITEMDRIVERGENERALRECEIPTOTHER = 56;

  private static final int LAYOUT_ITEMDRIVERGENERALRECEIPTROADBRIDGE = 57;

  private static final int LAYOUT_ITEMDRIVERGENERALRECEIPTSTOP = 58;

  private static final int LAYOUT_ITEMDRIVERHOMECOMPLETED = 59;

  private static final int LAYOUT_ITEMDRIVERHOMEINTRANSIT = 60;

  private static final int LAYOUT_ITEMDRIVERHOMEREJECTED = 61;

  private static final int LAYOUT_ITEMDRIVERMAINMENU = 62;

  private static final int LAYOUT_ITEMDRIVERMAINTENANCERESCUE = 63;

  private static final int LAYOUT_ITEMDRIVERMINELAYOUT = 64;

  private static final int LAYOUT_ITEMDRIVERPERSONALHEADIMAGE = 65;

  private static final int LAYOUT_ITEMDRIVERPERSONALIMAGE = 66;

  private static final int LAYOUT_ITEMDRIVERPERSONALIMAGEDEL = 67;

  private static final int LAYOUT_ITEMDRIVERPERSONALSEX = 68;

  private static final int LAYOUT_ITEMDRIVERPERSONALTEXT = 69;

  private static final int LAYOUT_ITEMDRIVERRELEVANCETASK = 70;

  private static final int LAYOUT_ITEMDRIVERSWITCHVEHICLES = 71;

  private static final int LAYOUT_ITEMDRIVERTASKRECEIPT = 72;

  private static final int LAYOUT_ITEMDRIVERVEHICLEDETAILS = 73;

  private static final int LAYOUT_ITEMDRIVERVEHICLEDETAILSEDIT = 74;

  private static final int LAYOUT_ITEMDRIVERVEHICLEDETAILSEDITIMG = 75;

  private static final int LAYOUT_ITEMDRIVERVEHICLEDETAILSEDITTEXT = 76;

  private static final int LAYOUT_ITEMDRIVERVEHICLEDETAILSMORE = 77;

  private static final int LAYOUT_ITEMDRIVERVEHICLEDETAILSTEXT = 78;

  private static final int LAYOUT_ITEMENERGYBEHAVIORLAYOUT = 79;

  private static final int LAYOUT_ITEMENERGYDETAILSLAYOUT = 80;

  private static final int LAYOUT_ITEMENERGYREFURLNUM = 81;

  private static final int LAYOUT_ITEMENERGYSTATISTICS = 82;

  private static final int LAYOUT_ITEMSETTING = 83;

  private static final int LAYOUT_ITEMSETTINGSWITCH = 84;

  private static final int LAYOUT_ITEMVEHICLEDOORSTATUS = 85;

  private static final int LAYOUT_ITEMVEHICLEENGINESTATE = 86;

  private static final int LAYOUT_ITEMVEHICLEFAULTINFO = 87;

  private static final int LAYOUT_ITEMVEHICLEINFO = 88;

  private static final int LAYOUT_ITEMVEHICLELEFT = 89;

  private static final int LAYOUT_ITEMVEHICLERIGHT = 90;

  private static final int LAYOUT_ITEMVEHICLESINGLECELLBATTERY = 91;

  /**
   * The three popwind layouts close the list at 92 to 94, all of them in the second group.
   */
  private static final int LAYOUT_POPWINDDRIVERMAINMENU = 92;

  private static final int LAYOUT_POPWINDDRIVERNAVIGATION = 93;

  /**
   * 94 is the highest number, which matches the 94-entry sizing of both lookup tables. A number
   * from 95 to 100 would still go to bindLayoutsFrom51. A number of 101 would give a methodIndex
   * of 2, which getDataBinder's switch has no case for.
   */
  private static final int LAYOUT_POPWINDDRIVERPOSTBOX = 94;

  /**
   * Keyed by the R.layout resource id, with the local number 1 to 94 as the value. Reading an id
   * that was never put returns 0, and getDataBinder relies on that to recognize a layout from
   * outside this module. The initial capacity of 94 matches the puts below, so the array does not
   * grow while the static block runs. The field is public and static, so every instance of the
   * mapper shares it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Each put pairs a resource id with its constant, and the pairs must match the switch cases. A
    // layout put under the wrong constant would be checked against another layout's tag string and
    // would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_bill, LAYOUT_ACTIVITYDRIVERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_bill_details, LAYOUT_ACTIVITYDRIVERBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_bill_transport, LAYOUT_ACTIVITYDRIVERBILLTRANSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_certificate_management, LAYOUT_ACTIVITYDRIVERCERTIFICATEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_clocking_record, LAYOUT_ACTIVITYDRIVERCLOCKINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_edit_phone, LAYOUT_ACTIVITYDRIVEREDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_login, LAYOUT_ACTIVITYDRIVERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_main, LAYOUT_ACTIVITYDRIVERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_maintenance_rescue, LAYOUT_ACTIVITYDRIVERMAINTENANCERESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_personal_data, LAYOUT_ACTIVITYDRIVERPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_personal_data_edit, LAYOUT_ACTIVITYDRIVERPERSONALDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_photo_up_load, LAYOUT_ACTIVITYDRIVERPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_receipt, LAYOUT_ACTIVITYDRIVERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_relevance_task, LAYOUT_ACTIVITYDRIVERRELEVANCETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_switch_vehicles, LAYOUT_ACTIVITYDRIVERSWITCHVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_task, LAYOUT_ACTIVITYDRIVERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_driver_vehicle_details_edit, LAYOUT_ACTIVITYDRIVERVEHICLEDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_new_energy_details, LAYOUT_ACTIVITYNEWENERGYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.baidu_text_bubble, LAYOUT_BAIDUTEXTBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.common_search_title, LAYOUT_COMMONSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.dialog_monitor_instruction, LAYOUT_DIALOGMONITORINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.dialog_ocr_suc, LAYOUT_DIALOGOCRSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_before_one, LAYOUT_FRAGMENTDRIVERBEFOREONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_bill_oil, LAYOUT_FRAGMENTDRIVERBILLOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_bookkeeping, LAYOUT_FRAGMENTDRIVERBOOKKEEPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_complete_receipt, LAYOUT_FRAGMENTDRIVERCOMPLETERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_general_receipt, LAYOUT_FRAGMENTDRIVERGENERALRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_history, LAYOUT_FRAGMENTDRIVERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_home, LAYOUT_FRAGMENTDRIVERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_mine, LAYOUT_FRAGMENTDRIVERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_task_receipt, LAYOUT_FRAGMENTDRIVERTASKRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_vehicle, LAYOUT_FRAGMENTDRIVERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_vehicle_details, LAYOUT_FRAGMENTDRIVERVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_energy_consumption_analysis, LAYOUT_FRAGMENTENERGYCONSUMPTIONANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_native_energy, LAYOUT_FRAGMENTNATIVEENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_new_energy, LAYOUT_FRAGMENTNEWENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_oil_consumption, LAYOUT_FRAGMENTOILCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_oil_quantity, LAYOUT_FRAGMENTOILQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.fragment_real_time_vehicle_condition, LAYOUT_FRAGMENTREALTIMEVEHICLECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_dirver_personal_title, LAYOUT_ITEMDIRVERPERSONALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_drive_home_route, LAYOUT_ITEMDRIVEHOMEROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill, LAYOUT_ITEMDRIVERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_delete, LAYOUT_ITEMDRIVERBILLDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_edit, LAYOUT_ITEMDRIVERBILLEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_photo, LAYOUT_ITEMDRIVERBILLPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_remarks, LAYOUT_ITEMDRIVERBILLREMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_text, LAYOUT_ITEMDRIVERBILLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_certificate_management, LAYOUT_ITEMDRIVERCERTIFICATEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_complete_receipt, LAYOUT_ITEMDRIVERCOMPLETERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_details_receipt_oil, LAYOUT_ITEMDRIVERGENERALDETAILSRECEIPTOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_receipt_oil, LAYOUT_ITEMDRIVERGENERALRECEIPTOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_receipt_other, LAYOUT_ITEMDRIVERGENERALRECEIPTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_receipt_road_bridge, LAYOUT_ITEMDRIVERGENERALRECEIPTROADBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_receipt_stop, LAYOUT_ITEMDRIVERGENERALRECEIPTSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_home_completed, LAYOUT_ITEMDRIVERHOMECOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_home_in_transit, LAYOUT_ITEMDRIVERHOMEINTRANSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_home_rejected, LAYOUT_ITEMDRIVERHOMEREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_main_menu, LAYOUT_ITEMDRIVERMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_maintenance_rescue, LAYOUT_ITEMDRIVERMAINTENANCERESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_mine_layout, LAYOUT_ITEMDRIVERMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_head_image, LAYOUT_ITEMDRIVERPERSONALHEADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_image, LAYOUT_ITEMDRIVERPERSONALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_image_del, LAYOUT_ITEMDRIVERPERSONALIMAGEDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_sex, LAYOUT_ITEMDRIVERPERSONALSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_text, LAYOUT_ITEMDRIVERPERSONALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_relevance_task, LAYOUT_ITEMDRIVERRELEVANCETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_switch_vehicles, LAYOUT_ITEMDRIVERSWITCHVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_task_receipt, LAYOUT_ITEMDRIVERTASKRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details, LAYOUT_ITEMDRIVERVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_edit, LAYOUT_ITEMDRIVERVEHICLEDETAILSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_edit_img, LAYOUT_ITEMDRIVERVEHICLEDETAILSEDITIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_edit_text, LAYOUT_ITEMDRIVERVEHICLEDETAILSEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_more, LAYOUT_ITEMDRIVERVEHICLEDETAILSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_text, LAYOUT_ITEMDRIVERVEHICLEDETAILSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_energy_behavior_layout, LAYOUT_ITEMENERGYBEHAVIORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_energy_details_layout, LAYOUT_ITEMENERGYDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_energy_refurl_num, LAYOUT_ITEMENERGYREFURLNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_energy_statistics, LAYOUT_ITEMENERGYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_door_status, LAYOUT_ITEMVEHICLEDOORSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_engine_state, LAYOUT_ITEMVEHICLEENGINESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_fault_info, LAYOUT_ITEMVEHICLEFAULTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_info, LAYOUT_ITEMVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_left, LAYOUT_ITEMVEHICLELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_right, LAYOUT_ITEMVEHICLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_single_cell_battery, LAYOUT_ITEMVEHICLESINGLECELLBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.popwind_driver_main_menu, LAYOUT_POPWINDDRIVERMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.popwind_driver_navigation, LAYOUT_POPWINDDRIVERNAVIGATION);
    // Last of the 94 puts. A repeated resource id would overwrite an earlier entry, but R.layout
    // ids are distinct, so each layout keeps its own number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.quamerel.superfleet.driver.R.layout.popwind_driver_postbox, LAYOUT_POPWINDDRIVERPOSTBOX);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts the view only when its tag
   * equals that layout's 'layout/<name>_0' string, and then constructs the matching binding class
   * from the component and view. Any other tag throws IllegalArgumentException, naming the layout
   * and quoting the tag it received. The method is public but expects the local number, not the
   * R.layout id, so passing a resource id here would miss every case.
   */
  public final ViewDataBinding bindLayoutsUpTo50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The case labels need compile-time constants. The LAYOUT_ values are static final ints,
      // which is why getDataBinder converts the resource id to a local number before calling here.
      switch(localizedLayoutId) {
        // Case 1 shows the pattern that every case repeats: compare the tag, construct on a match,
        // throw otherwise. No case falls through to the next, because each one ends in a return or
        // a throw.
        case  LAYOUT_ACTIVITYDRIVERBILL: {
          // The string literal is the receiver of equals, so a null tag gives false and reaches
          // the throw below instead of a NullPointerException. getDataBinder already rejects a
          // null tag before calling here.
          if ("layout/activity_driver_bill_0".equals(tag)) {
            // The binding receives the same component and view that getDataBinder was given. This
            // mapper keeps no reference to the object it returns.
            return new ActivityDriverBillBindingImpl(component, view);
          }
          // A view whose tag names a different layout from its resource id ends here. For example,
          // asking for activity_driver_bill with a view tagged
          // 'layout/activity_driver_bill_details_0' throws, because equals needs the whole string
          // to match and not just its start.
          throw new IllegalArgumentException("The tag for activity_driver_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERBILLDETAILS: {
          if ("layout/activity_driver_bill_details_0".equals(tag)) {
            return new ActivityDriverBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_bill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERBILLTRANSPORT: {
          if ("layout/activity_driver_bill_transport_0".equals(tag)) {
            return new ActivityDriverBillTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_bill_transport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERCERTIFICATEMANAGEMENT: {
          if ("layout/activity_driver_certificate_management_0".equals(tag)) {
            return new ActivityDriverCertificateManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_certificate_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERCLOCKINGRECORD: {
          if ("layout/activity_driver_clocking_record_0".equals(tag)) {
            return new ActivityDriverClockingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_clocking_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEREDITPHONE: {
          if ("layout/activity_driver_edit_phone_0".equals(tag)) {
            return new ActivityDriverEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERLOGIN: {
          if ("layout/activity_driver_login_0".equals(tag)) {
            return new ActivityDriverLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERMAIN: {
          if ("layout/activity_driver_main_0".equals(tag)) {
            return new ActivityDriverMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERMAINTENANCERESCUE: {
          if ("layout/activity_driver_maintenance_rescue_0".equals(tag)) {
            return new ActivityDriverMaintenanceRescueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_maintenance_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERPERSONALDATA: {
          if ("layout/activity_driver_personal_data_0".equals(tag)) {
            return new ActivityDriverPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERPERSONALDATAEDIT: {
          if ("layout/activity_driver_personal_data_edit_0".equals(tag)) {
            return new ActivityDriverPersonalDataEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_personal_data_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERPHOTOUPLOAD: {
          if ("layout/activity_driver_photo_up_load_0".equals(tag)) {
            return new ActivityDriverPhotoUpLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_photo_up_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERRECEIPT: {
          if ("layout/activity_driver_receipt_0".equals(tag)) {
            return new ActivityDriverReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERRELEVANCETASK: {
          if ("layout/activity_driver_relevance_task_0".equals(tag)) {
            return new ActivityDriverRelevanceTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_relevance_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERSWITCHVEHICLES: {
          if ("layout/activity_driver_switch_vehicles_0".equals(tag)) {
            return new ActivityDriverSwitchVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_switch_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERTASK: {
          if ("layout/activity_driver_task_0".equals(tag)) {
            return new ActivityDriverTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERVEHICLEDETAILSEDIT: {
          if ("layout/activity_driver_vehicle_details_edit_0".equals(tag)) {
            return new ActivityDriverVehicleDetailsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_vehicle_details_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESETTING: {
          if ("layout/activity_mine_setting_0".equals(tag)) {
            return new ActivityMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWENERGYDETAILS: {
          if ("layout/activity_new_energy_details_0".equals(tag)) {
            return new ActivityNewEnergyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_energy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUTEXTBUBBLE: {
          if ("layout/baidu_text_bubble_0".equals(tag)) {
            return new BaiduTextBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_text_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSEARCHTITLE: {
          if ("layout/common_search_title_0".equals(tag)) {
            return new CommonSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONITORINSTRUCTION: {
          if ("layout/dialog_monitor_instruction_0".equals(tag)) {
            return new DialogMonitorInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monitor_instruction is invalid. Received: " + tag);
        }
        // Case 25. The tag must read exactly 'layout/dialog_ocr_suc_0', in the layout's own
        // spelling.
        case  LAYOUT_DIALOGOCRSUC: {
          if ("layout/dialog_ocr_suc_0".equals(tag)) {
            return new DialogOcrSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ocr_suc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // Case 27, the first fragment layout. Fragments follow the same contract as activities,
        // with the component and root view passed straight to the constructor.
        case  LAYOUT_FRAGMENTDRIVERBEFOREONE: {
          if ("layout/fragment_driver_before_one_0".equals(tag)) {
            return new FragmentDriverBeforeOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_before_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERBILLOIL: {
          if ("layout/fragment_driver_bill_oil_0".equals(tag)) {
            return new FragmentDriverBillOilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_bill_oil is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERBOOKKEEPING: {
          if ("layout/fragment_driver_bookkeeping_0".equals(tag)) {
            return new FragmentDriverBookkeepingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_bookkeeping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERCOMPLETERECEIPT: {
          if ("layout/fragment_driver_complete_receipt_0".equals(tag)) {
            return new FragmentDriverCompleteReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_complete_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERGENERALRECEIPT: {
          if ("layout/fragment_driver_general_receipt_0".equals(tag)) {
            return new FragmentDriverGeneralReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_general_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERHISTORY: {
          if ("layout/fragment_driver_history_0".equals(tag)) {
            return new FragmentDriverHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERHOME: {
          if ("layout/fragment_driver_home_0".equals(tag)) {
            return new FragmentDriverHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERMINE: {
          if ("layout/fragment_driver_mine_0".equals(tag)) {
            return new FragmentDriverMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERTASKRECEIPT: {
          if ("layout/fragment_driver_task_receipt_0".equals(tag)) {
            return new FragmentDriverTaskReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_task_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERVEHICLE: {
          if ("layout/fragment_driver_vehicle_0".equals(tag)) {
            return new FragmentDriverVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERVEHICLEDETAILS: {
          if ("layout/fragment_driver_vehicle_details_0".equals(tag)) {
            return new FragmentDriverVehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_vehicle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENERGYCONSUMPTIONANALYSIS: {
          if ("layout/fragment_energy_consumption_analysis_0".equals(tag)) {
            return new FragmentEnergyConsumptionAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_energy_consumption_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVEENERGY: {
          if ("layout/fragment_native_energy_0".equals(tag)) {
            return new FragmentNativeEnergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWENERGY: {
          if ("layout/fragment_new_energy_0".equals(tag)) {
            return new FragmentNewEnergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILCONSUMPTION: {
          if ("layout/fragment_oil_consumption_0".equals(tag)) {
            return new FragmentOilConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOILQUANTITY: {
          if ("layout/fragment_oil_quantity_0".equals(tag)) {
            return new FragmentOilQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oil_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALTIMEVEHICLECONDITION: {
          if ("layout/fragment_real_time_vehicle_condition_0".equals(tag)) {
            return new FragmentRealTimeVehicleConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_real_time_vehicle_condition is invalid. Received: " + tag);
        }
        // Case 44, the first item layout. Its tag string keeps the layout's own spelling,
        // item_dirver_personal_title, and must match it character for character.
        case  LAYOUT_ITEMDIRVERPERSONALTITLE: {
          if ("layout/item_dirver_personal_title_0".equals(tag)) {
            return new ItemDirverPersonalTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dirver_personal_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVEHOMEROUTE: {
          if ("layout/item_drive_home_route_0".equals(tag)) {
            return new ItemDriveHomeRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drive_home_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERBILL: {
          if ("layout/item_driver_bill_0".equals(tag)) {
            return new ItemDriverBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERBILLDELETE: {
          if ("layout/item_driver_bill_delete_0".equals(tag)) {
            return new ItemDriverBillDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_bill_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERBILLEDIT: {
          if ("layout/item_driver_bill_edit_0".equals(tag)) {
            return new ItemDriverBillEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_bill_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERBILLPHOTO: {
          if ("layout/item_driver_bill_photo_0".equals(tag)) {
            return new ItemDriverBillPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_bill_photo is invalid. Received: " + tag);
        }
        // Case 50, the last one this method handles. Number 51, item_driver_bill_text, lives in
        // bindLayoutsFrom51 even though it shares the item_driver_bill prefix.
        case  LAYOUT_ITEMDRIVERBILLREMARKS: {
          if ("layout/item_driver_bill_remarks_0".equals(tag)) {
            return new ItemDriverBillRemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_bill_remarks is invalid. Received: " + tag);
        }
      }
      // Reached only when no case matched. getDataBinder sends this method only numbers 1 to 50,
      // and each of those has a case, so a direct caller passing some other number is the only way
      // to get this null.
      return null;
  }

  /**
   * Counterpart of bindLayoutsUpTo50 for local numbers 51 to 94, with the same tag check and the
   * same IllegalArgumentException on a mismatch. Any number outside that range matches no case and
   * returns null.
   */
  public final ViewDataBinding bindLayoutsFrom51(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Case 51. The cases follow the order of the constants, but a switch matches by value, so
        // reordering them would not change any result.
        case  LAYOUT_ITEMDRIVERBILLTEXT: {
          if ("layout/item_driver_bill_text_0".equals(tag)) {
            return new ItemDriverBillTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_bill_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERCERTIFICATEMANAGEMENT: {
          if ("layout/item_driver_certificate_management_0".equals(tag)) {
            return new ItemDriverCertificateManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_certificate_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERCOMPLETERECEIPT: {
          if ("layout/item_driver_complete_receipt_0".equals(tag)) {
            return new ItemDriverCompleteReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_complete_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERGENERALDETAILSRECEIPTOIL: {
          if ("layout/item_driver_general_details_receipt_oil_0".equals(tag)) {
            return new ItemDriverGeneralDetailsReceiptOilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_general_details_receipt_oil is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERGENERALRECEIPTOIL: {
          if ("layout/item_driver_general_receipt_oil_0".equals(tag)) {
            return new ItemDriverGeneralReceiptOilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_general_receipt_oil is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERGENERALRECEIPTOTHER: {
          if ("layout/item_driver_general_receipt_other_0".equals(tag)) {
            return new ItemDriverGeneralReceiptOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_general_receipt_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERGENERALRECEIPTROADBRIDGE: {
          if ("layout/item_driver_general_receipt_road_bridge_0".equals(tag)) {
            return new ItemDriverGeneralReceiptRoadBridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_general_receipt_road_bridge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERGENERALRECEIPTSTOP: {
          if ("layout/item_driver_general_receipt_stop_0".equals(tag)) {
            return new ItemDriverGeneralReceiptStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_general_receipt_stop is invalid. Received: " + tag);
        }
        // Cases 59 to 61 share the item_driver_home prefix but are separate layouts. Each one
        // checks its own tag and builds its own binding class, so a view tagged for one cannot be
        // bound as another.
        case  LAYOUT_ITEMDRIVERHOMECOMPLETED: {
          if ("layout/item_driver_home_completed_0".equals(tag)) {
            return new ItemDriverHomeCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_home_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERHOMEINTRANSIT: {
          if ("layout/item_driver_home_in_transit_0".equals(tag)) {
            return new ItemDriverHomeInTransitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_home_in_transit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERHOMEREJECTED: {
          if ("layout/item_driver_home_rejected_0".equals(tag)) {
            return new ItemDriverHomeRejectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_home_rejected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERMAINMENU: {
          if ("layout/item_driver_main_menu_0".equals(tag)) {
            return new ItemDriverMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERMAINTENANCERESCUE: {
          if ("layout/item_driver_maintenance_rescue_0".equals(tag)) {
            return new ItemDriverMaintenanceRescueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_maintenance_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERMINELAYOUT: {
          if ("layout/item_driver_mine_layout_0".equals(tag)) {
            return new ItemDriverMineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERPERSONALHEADIMAGE: {
          if ("layout/item_driver_personal_head_image_0".equals(tag)) {
            return new ItemDriverPersonalHeadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_personal_head_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERPERSONALIMAGE: {
          if ("layout/item_driver_personal_image_0".equals(tag)) {
            return new ItemDriverPersonalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_personal_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERPERSONALIMAGEDEL: {
          if ("layout/item_driver_personal_image_del_0".equals(tag)) {
            return new ItemDriverPersonalImageDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_personal_image_del is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERPERSONALSEX: {
          if ("layout/item_driver_personal_sex_0".equals(tag)) {
            return new ItemDriverPersonalSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_personal_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERPERSONALTEXT: {
          if ("layout/item_driver_personal_text_0".equals(tag)) {
            return new ItemDriverPersonalTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_personal_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERRELEVANCETASK: {
          if ("layout/item_driver_relevance_task_0".equals(tag)) {
            return new ItemDriverRelevanceTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_relevance_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERSWITCHVEHICLES: {
          if ("layout/item_driver_switch_vehicles_0".equals(tag)) {
            return new ItemDriverSwitchVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_switch_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERTASKRECEIPT: {
          if ("layout/item_driver_task_receipt_0".equals(tag)) {
            return new ItemDriverTaskReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_task_receipt is invalid. Received: " + tag);
        }
        // Cases 73 to 78 are six layouts that share the item_driver_vehicle_details prefix.
        // Because equals compares the whole string, 'layout/item_driver_vehicle_details_0' matches
        // case 73 alone and never the _edit, _more or _text variants.
        case  LAYOUT_ITEMDRIVERVEHICLEDETAILS: {
          if ("layout/item_driver_vehicle_details_0".equals(tag)) {
            return new ItemDriverVehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_vehicle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERVEHICLEDETAILSEDIT: {
          if ("layout/item_driver_vehicle_details_edit_0".equals(tag)) {
            return new ItemDriverVehicleDetailsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_vehicle_details_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERVEHICLEDETAILSEDITIMG: {
          if ("layout/item_driver_vehicle_details_edit_img_0".equals(tag)) {
            return new ItemDriverVehicleDetailsEditImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_vehicle_details_edit_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERVEHICLEDETAILSEDITTEXT: {
          if ("layout/item_driver_vehicle_details_edit_text_0".equals(tag)) {
            return new ItemDriverVehicleDetailsEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_vehicle_details_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERVEHICLEDETAILSMORE: {
          if ("layout/item_driver_vehicle_details_more_0".equals(tag)) {
            return new ItemDriverVehicleDetailsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_vehicle_details_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERVEHICLEDETAILSTEXT: {
          if ("layout/item_driver_vehicle_details_text_0".equals(tag)) {
            return new ItemDriverVehicleDetailsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_vehicle_details_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENERGYBEHAVIORLAYOUT: {
          if ("layout/item_energy_behavior_layout_0".equals(tag)) {
            return new ItemEnergyBehaviorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_energy_behavior_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENERGYDETAILSLAYOUT: {
          if ("layout/item_energy_details_layout_0".equals(tag)) {
            return new ItemEnergyDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_energy_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENERGYREFURLNUM: {
          if ("layout/item_energy_refurl_num_0".equals(tag)) {
            return new ItemEnergyRefurlNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_energy_refurl_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENERGYSTATISTICS: {
          if ("layout/item_energy_statistics_0".equals(tag)) {
            return new ItemEnergyStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_energy_statistics is invalid. Received: " + tag);
        }
        // The tags 'layout/item_setting_0' and 'layout/item_setting_switch_0' differ before the _0
        // suffix, so each one matches only its own case, 83 or 84.
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSWITCH: {
          if ("layout/item_setting_switch_0".equals(tag)) {
            return new ItemSettingSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEDOORSTATUS: {
          if ("layout/item_vehicle_door_status_0".equals(tag)) {
            return new ItemVehicleDoorStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_door_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEENGINESTATE: {
          if ("layout/item_vehicle_engine_state_0".equals(tag)) {
            return new ItemVehicleEngineStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_engine_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEFAULTINFO: {
          if ("layout/item_vehicle_fault_info_0".equals(tag)) {
            return new ItemVehicleFaultInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_fault_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEINFO: {
          if ("layout/item_vehicle_info_0".equals(tag)) {
            return new ItemVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLELEFT: {
          if ("layout/item_vehicle_left_0".equals(tag)) {
            return new ItemVehicleLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLERIGHT: {
          if ("layout/item_vehicle_right_0".equals(tag)) {
            return new ItemVehicleRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_right is invalid. Received: " + tag);
        }
        // Case 91, the last item layout. The three remaining cases handle the popwind layouts.
        case  LAYOUT_ITEMVEHICLESINGLECELLBATTERY: {
          if ("layout/item_vehicle_single_cell_battery_0".equals(tag)) {
            return new ItemVehicleSingleCellBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_single_cell_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDDRIVERMAINMENU: {
          if ("layout/popwind_driver_main_menu_0".equals(tag)) {
            return new PopwindDriverMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwind_driver_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDDRIVERNAVIGATION: {
          if ("layout/popwind_driver_navigation_0".equals(tag)) {
            return new PopwindDriverNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwind_driver_navigation is invalid. Received: " + tag);
        }
        // Case 94, the highest local number: (94 - 1) / 50 = 1 sends it to this method.
        case  LAYOUT_POPWINDDRIVERPOSTBOX: {
          if ("layout/popwind_driver_postbox_0".equals(tag)) {
            return new PopwindDriverPostboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwind_driver_postbox is invalid. Received: " + tag);
        }
      }
      // Null when the number is not 51 to 94. getDataBinder only sends numbers from its table
      // here, and those stop at 94, so every number it passes has a case.
      return null;
  }

  /**
   * Main entry point for a layout with a single root view. It converts the resource id to a local
   * number, requires a tag on the view, and dispatches to one of the two bind methods. It returns
   * null when layoutId is not one of the 94 layouts listed here. It throws RuntimeException when
   * the view has no tag, and the bind method throws IllegalArgumentException when the tag names
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module is absent from the array, so get returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means one of this module's layouts. A value of 0 goes straight to return
    // null without touching the view, so a foreign layout's view is never asked for its tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the bind method compares against the same object
      // that was null-checked here.
      final Object tag = view.getTag();
      // A view for a known layout with no tag at all cannot be matched to anything. It fails here
      // with a plain RuntimeException instead of the bind methods' IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are bound in groups of 50, one method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 1 gives (1 - 1) / 50 = 0, local 50 gives 49 / 50 = 0, local 51 gives
      // 50 / 50 = 1, and local 94 gives 93 / 50 = 1. Local numbers are at least 1 at this point
      // and integer division truncates, so methodIndex is never negative.
      switch(methodIndex) {
        case 0: {
          // Returns whatever bindLayoutsUpTo50 produces, including its IllegalArgumentException,
          // which is not caught here.
          return bindLayoutsUpTo50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 and above. With 94 layouts this is the last group, so no third method
          // exists.
          return bindLayoutsFrom51(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a 0 lookup or for a methodIndex with no case. With numbers capped at 94,
    // methodIndex is always 0 or 1, so only the 0 lookup gets here.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for any layoutId not listed here. For a listed layout it only checks that the
   * first view carries a tag, throwing RuntimeException if not. It then returns null as well,
   * because this path constructs no binding for any of the 94 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below never happens on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, giving 0 for any layout outside this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string, such as 'layout/activity_driver_login_0', to its
   * R.layout id through InnerLayoutIdLookup. A null tag and an unrecognized tag both give 0, so a
   * caller cannot tell them apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null key would also miss in the map and end as 0. This guard just skips the lookup for
    // that case.
    if (tag == null) {
      return 0;
    }
    // get returns null for any tag not in the map, for instance a layout from another module or a
    // string with a suffix other than _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so the null check has to come
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property index into its name using InnerBrLookup. Indexes 0 to 4 have
   * entries. Any other index, negative ones included, returns null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is supplied, so the null from a missing index passes through to the caller
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other packages as new instances in a new list on each call: the
   * library's base adapters mapper, the one in the ocr.ui package, and the one in com.base. Layout
   * ids that this class maps to null are not forwarded to them from here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds that follow, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the data binding library is added first. The list keeps the
    // order of these three adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baidu.ocr.ui.DataBinderMapperImpl());
    // The mapper from the com.base package is added last.
    result.add(new com.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable properties, read only by convertBrIdToString within this
   * class. Its five keys run from 0 to 4 with no gaps.
   */
  public static class InnerBrLookup {
    /**
     * A SparseArray sized for the five puts below. Being public and static, it is shared by every
     * instance of the mapper.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0 maps to '_all', and indexes 1 to 4 follow with the property names in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clickRight");
      sKeys.put(3, "data");
      // The highest index is 4, matching the capacity of 5 given above, so the array does not
      // grow.
      sKeys.put(4, "vm");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its 94 keys are the same strings the bind
   * methods compare against. A tag changed in one place but not the other would be resolved by
   * getLayoutId yet rejected by the bind method's check, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 94 up to a table of 128 buckets, and with the default load factor of 0.75 its
     * resize threshold is 96, so the 94 puts below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Each key is a layout's root-view tag and each value is the R.layout id that the first
      // static block maps to a local number. For example, 'layout/activity_driver_bill_0' gives
      // R.layout.activity_driver_bill, which maps to 1, which reaches case 1 of bindLayoutsUpTo50,
      // whose tag check the same string passes.
      sKeys.put("layout/activity_driver_bill_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_bill);
      sKeys.put("layout/activity_driver_bill_details_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_bill_details);
      sKeys.put("layout/activity_driver_bill_transport_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_bill_transport);
      sKeys.put("layout/activity_driver_certificate_management_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_certificate_management);
      sKeys.put("layout/activity_driver_clocking_record_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_clocking_record);
      sKeys.put("layout/activity_driver_edit_phone_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_edit_phone);
      sKeys.put("layout/activity_driver_login_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_login);
      sKeys.put("layout/activity_driver_main_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_main);
      sKeys.put("layout/activity_driver_maintenance_rescue_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_maintenance_rescue);
      sKeys.put("layout/activity_driver_personal_data_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_personal_data);
      sKeys.put("layout/activity_driver_personal_data_edit_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_personal_data_edit);
      sKeys.put("layout/activity_driver_photo_up_load_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_photo_up_load);
      sKeys.put("layout/activity_driver_receipt_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_receipt);
      sKeys.put("layout/activity_driver_relevance_task_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_relevance_task);
      sKeys.put("layout/activity_driver_switch_vehicles_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_switch_vehicles);
      sKeys.put("layout/activity_driver_task_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_task);
      sKeys.put("layout/activity_driver_vehicle_details_edit_0", cn.com.quamerel.superfleet.driver.R.layout.activity_driver_vehicle_details_edit);
      sKeys.put("layout/activity_mine_setting_0", cn.com.quamerel.superfleet.driver.R.layout.activity_mine_setting);
      sKeys.put("layout/activity_new_energy_details_0", cn.com.quamerel.superfleet.driver.R.layout.activity_new_energy_details);
      sKeys.put("layout/activity_protocol_0", cn.com.quamerel.superfleet.driver.R.layout.activity_protocol);
      sKeys.put("layout/activity_splash_0", cn.com.quamerel.superfleet.driver.R.layout.activity_splash);
      sKeys.put("layout/baidu_text_bubble_0", cn.com.quamerel.superfleet.driver.R.layout.baidu_text_bubble);
      sKeys.put("layout/common_search_title_0", cn.com.quamerel.superfleet.driver.R.layout.common_search_title);
      sKeys.put("layout/dialog_monitor_instruction_0", cn.com.quamerel.superfleet.driver.R.layout.dialog_monitor_instruction);
      sKeys.put("layout/dialog_ocr_suc_0", cn.com.quamerel.superfleet.driver.R.layout.dialog_ocr_suc);
      sKeys.put("layout/dialog_share_0", cn.com.quamerel.superfleet.driver.R.layout.dialog_share);
      sKeys.put("layout/fragment_driver_before_one_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_before_one);
      sKeys.put("layout/fragment_driver_bill_oil_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_bill_oil);
      sKeys.put("layout/fragment_driver_bookkeeping_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_bookkeeping);
      sKeys.put("layout/fragment_driver_complete_receipt_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_complete_receipt);
      sKeys.put("layout/fragment_driver_general_receipt_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_general_receipt);
      sKeys.put("layout/fragment_driver_history_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_history);
      sKeys.put("layout/fragment_driver_home_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_home);
      sKeys.put("layout/fragment_driver_mine_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_mine);
      sKeys.put("layout/fragment_driver_task_receipt_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_task_receipt);
      sKeys.put("layout/fragment_driver_vehicle_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_vehicle);
      sKeys.put("layout/fragment_driver_vehicle_details_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_driver_vehicle_details);
      sKeys.put("layout/fragment_energy_consumption_analysis_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_energy_consumption_analysis);
      sKeys.put("layout/fragment_native_energy_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_native_energy);
      sKeys.put("layout/fragment_new_energy_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_new_energy);
      sKeys.put("layout/fragment_oil_consumption_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_oil_consumption);
      sKeys.put("layout/fragment_oil_quantity_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_oil_quantity);
      sKeys.put("layout/fragment_real_time_vehicle_condition_0", cn.com.quamerel.superfleet.driver.R.layout.fragment_real_time_vehicle_condition);
      sKeys.put("layout/item_dirver_personal_title_0", cn.com.quamerel.superfleet.driver.R.layout.item_dirver_personal_title);
      sKeys.put("layout/item_drive_home_route_0", cn.com.quamerel.superfleet.driver.R.layout.item_drive_home_route);
      sKeys.put("layout/item_driver_bill_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill);
      sKeys.put("layout/item_driver_bill_delete_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_delete);
      sKeys.put("layout/item_driver_bill_edit_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_edit);
      sKeys.put("layout/item_driver_bill_photo_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_photo);
      sKeys.put("layout/item_driver_bill_remarks_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_remarks);
      sKeys.put("layout/item_driver_bill_text_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_bill_text);
      sKeys.put("layout/item_driver_certificate_management_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_certificate_management);
      sKeys.put("layout/item_driver_complete_receipt_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_complete_receipt);
      sKeys.put("layout/item_driver_general_details_receipt_oil_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_details_receipt_oil);
      sKeys.put("layout/item_driver_general_receipt_oil_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_receipt_oil);
      sKeys.put("layout/item_driver_general_receipt_other_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_receipt_other);
      sKeys.put("layout/item_driver_general_receipt_road_bridge_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_receipt_road_bridge);
      sKeys.put("layout/item_driver_general_receipt_stop_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_general_receipt_stop);
      sKeys.put("layout/item_driver_home_completed_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_home_completed);
      sKeys.put("layout/item_driver_home_in_transit_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_home_in_transit);
      sKeys.put("layout/item_driver_home_rejected_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_home_rejected);
      sKeys.put("layout/item_driver_main_menu_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_main_menu);
      sKeys.put("layout/item_driver_maintenance_rescue_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_maintenance_rescue);
      sKeys.put("layout/item_driver_mine_layout_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_mine_layout);
      sKeys.put("layout/item_driver_personal_head_image_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_head_image);
      sKeys.put("layout/item_driver_personal_image_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_image);
      sKeys.put("layout/item_driver_personal_image_del_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_image_del);
      sKeys.put("layout/item_driver_personal_sex_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_sex);
      sKeys.put("layout/item_driver_personal_text_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_personal_text);
      sKeys.put("layout/item_driver_relevance_task_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_relevance_task);
      sKeys.put("layout/item_driver_switch_vehicles_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_switch_vehicles);
      sKeys.put("layout/item_driver_task_receipt_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_task_receipt);
      sKeys.put("layout/item_driver_vehicle_details_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details);
      sKeys.put("layout/item_driver_vehicle_details_edit_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_edit);
      sKeys.put("layout/item_driver_vehicle_details_edit_img_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_edit_img);
      sKeys.put("layout/item_driver_vehicle_details_edit_text_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_edit_text);
      sKeys.put("layout/item_driver_vehicle_details_more_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_more);
      sKeys.put("layout/item_driver_vehicle_details_text_0", cn.com.quamerel.superfleet.driver.R.layout.item_driver_vehicle_details_text);
      sKeys.put("layout/item_energy_behavior_layout_0", cn.com.quamerel.superfleet.driver.R.layout.item_energy_behavior_layout);
      sKeys.put("layout/item_energy_details_layout_0", cn.com.quamerel.superfleet.driver.R.layout.item_energy_details_layout);
      sKeys.put("layout/item_energy_refurl_num_0", cn.com.quamerel.superfleet.driver.R.layout.item_energy_refurl_num);
      sKeys.put("layout/item_energy_statistics_0", cn.com.quamerel.superfleet.driver.R.layout.item_energy_statistics);
      sKeys.put("layout/item_setting_0", cn.com.quamerel.superfleet.driver.R.layout.item_setting);
      sKeys.put("layout/item_setting_switch_0", cn.com.quamerel.superfleet.driver.R.layout.item_setting_switch);
      sKeys.put("layout/item_vehicle_door_status_0", cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_door_status);
      sKeys.put("layout/item_vehicle_engine_state_0", cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_engine_state);
      sKeys.put("layout/item_vehicle_fault_info_0", cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_fault_info);
      sKeys.put("layout/item_vehicle_info_0", cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_info);
      sKeys.put("layout/item_vehicle_left_0", cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_left);
      sKeys.put("layout/item_vehicle_right_0", cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_right);
      sKeys.put("layout/item_vehicle_single_cell_battery_0", cn.com.quamerel.superfleet.driver.R.layout.item_vehicle_single_cell_battery);
      sKeys.put("layout/popwind_driver_main_menu_0", cn.com.quamerel.superfleet.driver.R.layout.popwind_driver_main_menu);
      sKeys.put("layout/popwind_driver_navigation_0", cn.com.quamerel.superfleet.driver.R.layout.popwind_driver_navigation);
      // Last of the 94 entries. A key repeated anywhere in this block would overwrite the earlier
      // entry and leave the map with fewer entries than there are layouts.
      sKeys.put("layout/popwind_driver_postbox_0", cn.com.quamerel.superfleet.driver.R.layout.popwind_driver_postbox);
    }
  }
}
