/*
 * An empty subclass of BaseViewModel that declares no members.
 */
package cn.com.quamerel.superfleet.driver.ui.home.task

import com.base.artical.mvvm.BaseViewModel

class DriverTaskViewModel: BaseViewModel()
