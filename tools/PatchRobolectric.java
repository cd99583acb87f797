/*
 * Build step (run by Maven before the tests): Robolectric 4.18.1 reads resource type ids as signed
 * bytes, so ids of the types 0x80 and above (this app's 0x82 ids, 0x85 layouts, 0x9a strings)
 * break name lookups (getResourceName, getIdentifier, View.toString). This writes patched copies of
 * three of its classes into target/test-classes, ahead of its jar on the test class path:
 * ResourceUtils.make_resid masks the type and entry before shifting, CppAssetManager2.FindEntry
 * names the type of the entry it found by its unsigned id, and LoadedPackage.FindEntryByName looks
 * a type up by the signed index its table is keyed by. It also writes an empty
 * android.app.wallpaper.WallpaperDescription (see below). It uses the ASM that Robolectric brings.
 * Usage: java -cp TEST_CLASSPATH tools/PatchRobolectric.java OUTPUT_DIR
 */

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class PatchRobolectric {
    public static void main(String[] args) throws Exception {
        Path out = Path.of(args[0]);
        ClassNode utils = read("org/robolectric/res/android/ResourceUtils");
        for (MethodNode m : utils.methods) {
            if (m.name.equals("make_resid")) {
                for (AbstractInsnNode n : m.instructions.toArray()) {
                    if (n instanceof VarInsnNode && ((VarInsnNode) n).var == 1) {
                        m.instructions.insert(n, mask(new IntInsnNode(Opcodes.SIPUSH, 0xff)));
                    } else if (n instanceof VarInsnNode && ((VarInsnNode) n).var == 2) {
                        m.instructions.insert(n, mask(new LdcInsnNode(0xffff)));
                    }
                }
                m.maxStack++;
            }
        }
        write(out, utils);
        ClassNode assets = read("org/robolectric/res/android/CppAssetManager2");
        for (MethodNode m : assets.methods) {
            if (m.name.equals("FindEntry")) {
                for (AbstractInsnNode n : m.instructions.toArray()) {
                    // new StringPoolRef(typeStringPool, type.id - 1): the type's name.
                    if (n instanceof MethodInsnNode && ((MethodInsnNode) n).owner.endsWith("StringPoolRef")
                            && n.getPrevious().getOpcode() == Opcodes.ISUB
                            && n.getPrevious().getPrevious().getOpcode() == Opcodes.ICONST_1
                            && n.getPrevious().getPrevious().getPrevious() instanceof FieldInsnNode) {
                        m.instructions.insert(n.getPrevious().getPrevious().getPrevious(),
                                mask(new IntInsnNode(Opcodes.SIPUSH, 0xff)));
                    }
                }
                m.maxStack++;
            }
        }
        write(out, assets);
        ClassNode loaded = read("org/robolectric/res/android/LoadedArsc$LoadedPackage");
        for (MethodNode m : loaded.methods) {
            if (m.name.equals("FindEntryByName")) {
                for (AbstractInsnNode n : m.instructions.toArray()) {
                    // type_specs_ is keyed by the signed type index: look the named type up the same way.
                    if (n instanceof VarInsnNode && ((VarInsnNode) n).var == 3 && n.getOpcode() == Opcodes.ILOAD
                            && n.getNext() instanceof MethodInsnNode && ((MethodInsnNode) n.getNext()).name.equals("valueOf")) {
                        m.instructions.insert(n, new InsnNode(Opcodes.I2B));
                    }
                }
            }
        }
        write(out, loaded);
        // Its ShadowWallpaperManager names android.app.wallpaper.WallpaperDescription (API 36) in
        // its methods, which android-all 35 lacks, so WallpaperManager fails to load: an empty
        // class of that name lets it load (no method of SDK 35 takes or returns one).
        ClassNode description = new ClassNode();
        description.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, "android/app/wallpaper/WallpaperDescription", null, "java/lang/Object", null);
        write(out, description);
    }

    private static InsnList mask(AbstractInsnNode constant) {
        InsnList list = new InsnList();
        list.add(constant);
        list.add(new InsnNode(Opcodes.IAND));
        return list;
    }

    private static ClassNode read(String name) throws Exception {
        ClassNode node = new ClassNode();
        try (InputStream in = PatchRobolectric.class.getClassLoader().getResourceAsStream(name + ".class")) {
            new ClassReader(in).accept(node, 0);
        }
        return node;
    }

    private static void write(Path out, ClassNode node) throws Exception {
        ClassWriter writer = new ClassWriter(0);
        node.accept(writer);
        Path file = out.resolve(node.name + ".class");
        Files.createDirectories(file.getParent());
        Files.write(file, writer.toByteArray());
    }
}
