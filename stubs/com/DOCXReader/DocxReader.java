// Stand-in for the Tencent X5 DOCX reader plugin (loaded by name from assets/filereader.zip, not
// served): a plain reader, see PluginReader.
package com.DOCXReader;

import com.tencent.mtt.external.reader.PluginReader;

public class DocxReader extends PluginReader {
    public DocxReader() {
        super("DOCX");
    }
}
