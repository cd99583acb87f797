/*
 * Queries the platform audio APIs using the audio attributes of an AudioRequest. findFirstProfile
 * reads only the first returned device entry, and returns null when the list is empty or the query
 * throws. buildSupportedProfiles gathers audio profiles and groups their channel counts by
 * encoding format. It skips encapsulated profiles and formats that are neither supported nor
 * overridden. Each format group becomes a ProfileGroup, and the groups are wrapped in a
 * DefaultSettings2.
 */
package app.launcher;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioProfile;

import com.google.common.primitives.Ints;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AudioProfileHelper {
    public static ProfileResult findFirstProfile(AudioManager manager, AudioRequest request) {
        List<Object> profiles = null;
        try {
            profiles = AudioApiBridge.getDevices(manager, (AudioAttributes) request.getAudioInfo().attributes);
        } catch (RuntimeException e) {
            return null;
        }
        if (!profiles.isEmpty()) {
            // Only the first entry is read; any later entries are ignored.
            Object raw = profiles.get(0);
            ProfileReader profile = PaletteReader.readProfile(raw);
            return new ProfileResult(profile);
        }
        return null;
    }

    public static DefaultSettings2 buildSupportedProfiles(AudioManager manager, AudioRequest request) {
        List<Object> profiles = AudioApiBridge.getProfiles(manager, (AudioAttributes) request.getAudioInfo().attributes);
        // reading the field triggers class initialization
        Object defaults = DefaultSettings2.DEFAULT;
        Map<Integer, Set<Integer>> map = new HashMap<>();
        Integer formatDirect = 2;
        // The map starts with format 2 holding channel count 12. Matching profiles for format 2
        // add their counts to that same set.
        map.put(formatDirect, new HashSet<>(Ints.asList(12)));
        for (int i = 0; i < profiles.size(); i++) {
            Object audioProfileObj = profiles.get(i);
            AudioProfile profile = PlatformApiBridge.toAudioProfile(audioProfileObj);
            // Profiles with encapsulation type 1 are skipped whatever their format.
            if (PlatformApiBridge.getEncapsulationType(profile) != 1) {
                int format = PlatformApiBridge.getFormat(profile);
                if (AndroidVersion.isSupported(format) || DefaultSettings2.overrides.containsKey(format)) {
                    Set<Integer> channels = map.get(format);
                    // Repeated formats merge into one set, e.g. counts {2} and then {2,6} for one
                    // format leave {2,6}.
                    if (channels != null) {
                        List<Integer> channelCounts = Ints.asList(PlatformApiBridge.getChannelCounts(profile));
                        channels.addAll(channelCounts);
                    } else {
                        Set<Integer> newChannels = new HashSet<>(Ints.asList(PlatformApiBridge.getChannelCounts(profile)));
                        map.put(format, newChannels);
                    }
                }
            }
        }
        ServiceLocator.checkNonNegative("initialCapacity", 4);
        Object[] array = new Object[4];
        int count = 0;
        for (Map.Entry<Integer, Set<Integer>> entry : map.entrySet()) {
            // reading the field triggers class initialization
            Object defaultGroup = ProfileGroup.DEFAULT;
            ProfileGroup group = new ProfileGroup(entry.getKey(), entry.getValue());
            count = count + 1;
            // count is one ahead of the write index. The fifth group makes count 5, which exceeds
            // the length of 4, so the array grows before the store at index 4.
            if (array.length < count) {
                array = Arrays.copyOf(array, ArrayGrowth.grow(array.length, count));
            }
            array[count - 1] = group;
        }
        // Passing count limits the result to the filled slots and leaves out the trailing nulls
        // from growth.
        SchedulerMode result = DefaultsHolder.create(count, array);
        return new DefaultSettings2(result);
    }
}
