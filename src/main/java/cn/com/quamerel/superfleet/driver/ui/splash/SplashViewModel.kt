/*
 * Declares a view model subclass of BaseViewModel that adds no members of its own.
 */
package cn.com.quamerel.superfleet.driver.ui.splash

import com.base.artical.mvvm.BaseViewModel

class SplashViewModel : BaseViewModel()
