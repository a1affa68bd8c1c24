// Stand-in for the Tencent X5 PDF reader plugin (loaded by name from assets/filereader.zip, not
// served): a plain reader, see PluginReader.
package com.Reader;

import com.tencent.mtt.external.reader.PluginReader;

public class PDFReader extends PluginReader {
    public PDFReader() {
        super("PDF");
    }
}
