// Stand-in for MagicIndicator (not served by Maven Central): the indicator interface (nothing calls its members).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
