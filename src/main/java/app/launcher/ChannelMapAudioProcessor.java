/*
 * Remaps the channels of 16-bit PCM audio by copying, for each output channel, the sample of the
 * input channel named at the same index in a channel map. The caller sets channelMap, onFlush
 * copies it into activeChannelMap, onConfigure checks the map against the input format and decides
 * whether remapping is needed, and queueInput applies activeChannelMap frame by frame.
 */
package app.launcher;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * An audio processor that converts chunks of 16-bit PCM into 16-bit PCM with a different
 * channel count and/or channel ordering.
 */
public final class ChannelMapAudioProcessor extends BaseAudioProcessor {

  public int[] channelMap;
  public int[] activeChannelMap;

  @Override
  public final void onFlush() {
    // A map assigned to channelMap only takes effect at the next flush, because queueInput reads
    // activeChannelMap.
    activeChannelMap = channelMap;
  }

  @Override
  public final void onReset() {
    channelMap = null;
    activeChannelMap = null;
  }

  @Override
  public final AudioFormatSpec onConfigure(AudioFormatSpec inputAudioFormat)
      throws AudioProcessor.UnhandledAudioFormatException {
    int[] channelMap = this.channelMap;
    if (channelMap == null) {
      // The processor will not be active.
      return AudioFormatSpec.UNSPECIFIED;
    }

    // Only 16-bit PCM input is handled.
    if (inputAudioFormat.encoding != 2) {
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }

    // Remapping is needed if the channel count changes or any output channel reads another input
    // channel. For stereo, {1,0} swaps and is active, while {0,1} passes through and returns
    // UNSPECIFIED.
    boolean active = inputAudioFormat.channelCount != channelMap.length;
    for (int i = 0; i < channelMap.length; i++) {
      int channelIndex = channelMap[i];
      // An index at or past the input channel count has no source channel, so the format is
      // rejected.
      if (channelIndex >= inputAudioFormat.channelCount) {
        throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
      }
      active |= (channelIndex != i);
    }

    return active
        ? new AudioFormatSpec(
            inputAudioFormat.sampleRate,
            channelMap.length,
            2)
        : AudioFormatSpec.UNSPECIFIED;
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {

    int[] channelMap = Objects.requireNonNull(activeChannelMap);
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    // The byte span is divided by the input format's bytesPerSample, which serves here as the
    // length of one frame, and the output size scales the frame count by the output format's
    // value.
    int frameCount = (limit - position) / pendingInputAudioFormat.bytesPerSample;
    int outputSize = frameCount * pendingOutputAudioFormat.bytesPerSample;
    ByteBuffer buffer = replaceOutputBuffer(outputSize);
    while (position < limit) {
      for (int channelIndex : channelMap) {
        // An absolute getShort leaves the input position unchanged. 2 * channelIndex is that
        // channel's byte offset within the current frame.
        buffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
      }
      position += pendingInputAudioFormat.bytesPerSample;
    }
    ((Buffer) inputBuffer).position(limit);
    ((Buffer) buffer).flip();
  }
}
