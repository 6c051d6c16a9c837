package oms.mmc.tools;

/**
 * 链接管理类的公共父类（点击文字链接的处理由各子类的 ClickableSpan 完成）。
 */
public abstract class BaseUrlManager {
}
