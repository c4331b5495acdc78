// Stand-in for the UI framework's code editor toolbar (outside code that can't be had).
package com.ds.esd.custom.toolbar;

public class CodeEditorTools {
}
