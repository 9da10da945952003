/*
 * Shared constants that name ad platforms by string id, plus type and state codes. TYPE_FIRST,
 * TYPE_DEFAULT and STATE_FIRST all share the value 1.
 */
package ads.openscreen;

public interface AdPlatforms {

    String PLATFORM_KLEVIN = "klevin";
    String PLATFORM_GROMORE = "gromore";
    String PLATFORM_CSJ = "csj";
    String PLATFORM_DUNPHONE = "dunphone";
    String PLATFORM_GDT = "gdt";
    String PLATFORM_BD = "bd";

    int TYPE_FIRST = 1;
    int STATE_FIRST = 1;
    int STATE_SECOND = 2;
    int TYPE_SECOND = 2;
    int TYPE_THIRD = 3;

    int TYPE_DEFAULT = 1;

    int STATE_NONE = 0;

}
