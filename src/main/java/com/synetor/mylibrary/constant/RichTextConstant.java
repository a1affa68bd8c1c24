/*
 * Wraps rich text in an HTML page whose base element points at the rich text host.
 */
package com.synetor.mylibrary.constant;

public class RichTextConstant extends URLConstantBase {
    /**
     * getBaseRichUrl is read once, when the class is initialized.
     */
    public static final String RICH_TEXT_START = "<html><head><base href='" + getBaseRichUrl() + "'/></head><body>";
    public static final String RICH_TEXT_END = "</body></html>";
}
