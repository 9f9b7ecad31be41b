package cn.com.quamerel.superfleet.driver;

/** Binding variable ids, as the data binding compiler would generate them (see DataBinderMapperImpl.InnerBrLookup). */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int clickRight = 2;

  public static final int data = 3;

  public static final int vm = 4;
}
