// Stand-in for the Tencent X5 file reader's callback type (com.tencent.mtt.external.reader, not
// served): what a reader plugin is handed through setListener.
package com.tencent.mtt.external.reader;

public interface IReaderCallbackListener {
}
