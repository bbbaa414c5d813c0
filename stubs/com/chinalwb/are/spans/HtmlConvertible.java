/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): a span that writes itself into
 * the editor's HTML.
 */
package com.chinalwb.are.spans;

public interface HtmlConvertible {
    String toHtml();
}
