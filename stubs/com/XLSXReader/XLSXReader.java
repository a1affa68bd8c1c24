// Stand-in for the Tencent X5 XLSX reader plugin (loaded by name from assets/filereader.zip, not
// served): a plain reader, see PluginReader.
package com.XLSXReader;

import com.tencent.mtt.external.reader.PluginReader;

public class XLSXReader extends PluginReader {
    public XLSXReader() {
        super("XLSX");
    }
}
