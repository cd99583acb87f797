/*
 * Holds a default message, an info string and objects, and decodes an int from the string's
 * leading chars into flags.
 */
package app.launcher;

public final class MessageInfo {
    public final int flags;
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;


    public MessageInfo(ProtoMessage messageInfo, String info, Object[] objects) {
        this.defaultInstance = messageInfo;
        this.info = info;
        this.objects = objects;
        // Each char of 55296 and up adds its low 13 bits and the first smaller char ends the
        // number: "A" gives 65, while 57344 then 3 gives 0 | 3<<13 = 24576.
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int i = 13;
        int i2 = charAt & 8191;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = info.charAt(i3);
            if (charAt2 >= 55296) {
                i2 |= (charAt2 & 8191) << i;
                i += 13;
                i3 = i4;
            } else {
                this.flags = i2 | (charAt2 << i);
                return;
            }
        }
    }

    /**
     * Bit 0 gives 1, otherwise bit 2 gives 3, otherwise 2; flags 5 yield 1.
     */
    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }
}
