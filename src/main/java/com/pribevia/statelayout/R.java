package com.pribevia.statelayout;

public final class R {
	public static final class attr {
		public static final int errorImg = 2130772304;
		public static final int errorText = 2130772305;
		public static final int emptyImg = 2130772306;
		public static final int emptyText = 2130772307;
		public static final int noNetworkImg = 2130772308;
		public static final int noNetworkText = 2130772309;
		public static final int timeOutImg = 2130772310;
		public static final int timeOutText = 2130772311;
		public static final int loginImg = 2130772312;
		public static final int loginText = 2130772313;
		public static final int loadingText = 2130772314;
	}
	public static final class color {
		public static final int tip_color = 2131558516;
		public static final int retry_color = 2131558496;
		public static final int content_color = 2131558443;
	}
	public static final class dimen {
		public static final int layout_margin = 2131296392;
		public static final int text_tip = 2131296406;
		public static final int retry_tip = 2131296404;
	}
	public static final class drawable {
		public static final int ic_state_empty = 2130837631;
		public static final int ic_state_error = 2130837632;
		public static final int ic_state_loading = 2130837633;
		public static final int ic_state_login = 2130837634;
		public static final int ic_state_no_network = 2130837635;
		public static final int ic_state_time_out = 2130837636;
		public static final int bg_loading = 2130837590;
	}
	public static final class id {
		public static final int tv_retry = 2131690420;
		public static final int iv_img = 2131690418;
		public static final int tv_message = 2131690419;
		public static final int loading_layout = 2131690421;
		public static final int button = 2131690422;
	}
	public static final class layout {
		public static final int layout_empty = 2130968812;
		public static final int layout_error = 2130968813;
		public static final int layout_loading = 2130968814;
		public static final int layout_login = 2130968815;
		public static final int layout_no_network = 2130968816;
		public static final int layout_time_out = 2130968817;
	}
	public static final class string {
		public static final int error_tip = 2131230743;
		public static final int empty_tip = 2131230742;
		public static final int loading_tip = 2131230744;
		public static final int no_login_tip = 2131230745;
		public static final int btn_login = 2131230741;
		public static final int no_network_tip = 2131230746;
		public static final int retry_tip = 2131230747;
		public static final int time_out_tip = 2131230748;
	}
	public static final class styleable {
		public static final int[] StateLayout = { 2130772304, 2130772305, 2130772306, 2130772307, 2130772308, 2130772309, 2130772310, 2130772311, 2130772312, 2130772313, 2130772314 };
		public static final int StateLayout_errorImg = 0;
		public static final int StateLayout_errorText = 1;
		public static final int StateLayout_emptyImg = 2;
		public static final int StateLayout_emptyText = 3;
		public static final int StateLayout_noNetworkImg = 4;
		public static final int StateLayout_noNetworkText = 5;
		public static final int StateLayout_timeOutImg = 6;
		public static final int StateLayout_timeOutText = 7;
		public static final int StateLayout_loadingText = 10;
		public static final int StateLayout_loginText = 9;
		public static final int StateLayout_loginImg = 8;
	}
}
