package com.quanelia.server.ctsaide.function.my;

import base.DialogModel;

/**
 * 我的页面viewModel
 */
public final class MyViewModel extends DialogModel {

}
