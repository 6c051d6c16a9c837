package oms.mmc.recycler.adapter;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int layoutManager = 0x7f040316;

    public static final int reverseLayout = 0x7f0404c8;

    public static final int spanCount = 0x7f040536;

    public static final int stackFromEnd = 0x7f040588;
  }

  public static final class dimen {
    private dimen() {}

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07018c;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07018d;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07018e;

    public static final int lib_adapter_dimen_8 = 0x7f070193;
  }

  public static final class drawable {
    private drawable() {}

    public static final int lib_adapter_loading_01 = 0x7f0807a1;

    public static final int lib_adapter_loading_02 = 0x7f0807a2;

    public static final int lib_adapter_loading_03 = 0x7f0807a3;

    public static final int lib_adapter_loadmore_default = 0x7f0807a4;
  }

  public static final class id {
    private id() {}

    public static final int alc_listview_header = 0x7f0903e4;

    public static final int alc_sub_loading_img = 0x7f090419;

    public static final int item_touch_helper_previous_elevation = 0x7f0907c7;
  }

  public static final class layout {
    private layout() {}

    public static final int lib_adapter_loadmore = 0x7f0c0301;

    public static final int lib_adapter_stick_header = 0x7f0c0302;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] RecyclerView = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f040246,
            0x7f040247, 0x7f040248, 0x7f040249, 0x7f04024a,
            0x7f040316, 0x7f0404c8, 0x7f040536, 0x7f040588
    };

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;
  }
}
