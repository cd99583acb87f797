/*
 * Holds the encryption fields for a sample (subsample count, clear and encrypted byte counts, key,
 * IV, mode and pattern blocks) beside a platform MediaCodec.CryptoInfo that the constructor
 * creates.
 */
package app.launcher;

import android.media.MediaCodec;
import androidx.media3.common.util.Util;

public final class CryptoInfoHolder {
  public final MediaCodec.CryptoInfo cryptoInfo;

  public int numSubSamples;
  public int[] numBytesOfClearData;
  public int[] numBytesOfEncryptedData;
  public byte[] key;
  public byte[] iv;
  public int mode;
  /** Frame decoding encryption scheme pattern blocks. */
  public int encryptedBlocks;
  public int clearBlocks;

  public final ArrayHolder bridge;

  public CryptoInfoHolder() {
    cryptoInfo = new MediaCodec.CryptoInfo();
    // Below SDK level 24 no ArrayHolder is made, so bridge stays null and callers must check it
    // first.
    bridge = Util.SDK_INT >= 24 ? new ArrayHolder(cryptoInfo) : null;
  }
}
