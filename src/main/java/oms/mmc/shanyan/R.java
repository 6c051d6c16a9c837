package oms.mmc.shanyan;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int shanyan_close = 0x7f080a1d;

    public static final int shanyan_login_btn_bg = 0x7f080a1e;
  }

  public static final class style {
    private style() {}

    public static final int ShanYandialogStyle = 0x7f1301fd;
  }
}
