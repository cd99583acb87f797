@file:Suppress("ClassName")

package dralalio.launcher.icon.icon_pack.nld_icon_pack

/**
 * The built-in icon styles' options under the nested names the Kotlin files import
 * (NldConfig.Material.Shade, ...): each is the enum of the same binary name
 * (`NldConfig$Material$Shade`), which the Java files name directly.
 */
object NldConfig {
    object Marble {
        typealias ColorPalette = `NldConfig$Marble$ColorPalette`
    }

    object Material {
        typealias Shade = `NldConfig$Material$Shade`
        typealias Thickness = `NldConfig$Material$Thickness`
    }

    object Outline {
        typealias FillType = `NldConfig$Outline$FillType`
        typealias Thickness = `NldConfig$Outline$Thickness`
    }

    object Sticker {
        typealias ColorPalette = `NldConfig$Sticker$ColorPalette`
    }

    object Watercolor {
        typealias ColorPalette = `NldConfig$Watercolor$ColorPalette`
    }

    typealias NldVariant = `NldConfig$NldVariant`
}
