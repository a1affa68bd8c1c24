// Stand-in for the Tencent X5 PPTX reader plugin (loaded by name from assets/filereader.zip, not
// served): a plain reader, see PluginReader.
package com.PPTXReader;

import com.tencent.mtt.external.reader.PluginReader;

public class PPTXReader extends PluginReader {
    public PPTXReader() {
        super("PPTX");
    }
}
