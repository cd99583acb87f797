/*
 * Builds one icon renderer for the configured style when constructed, then renders icons with it
 * under a lock. Construction picks a themed context from the optional mode, converts the current
 * palette's primary color with GraphicsUtils.toHsv, and switches on the config type to assemble a
 * drawable and its color source. Most styles sample their colors once here and capture them.
 * drawIcon and styleByKey share the one Random and drawable: each locks the mutex, reseeds the
 * Random from the icon's value or key, renders, then unlocks, so the Random's sequence during a
 * render depends only on that seed.
 */
package app.launcher

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Material$Shade` as MaterialShade
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Material$Thickness` as MaterialThickness
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Outline$FillType` as OutlineFill
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Outline$Thickness` as OutlineThickness
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Sticker$ColorPalette` as StickerPalette
import dralalio.launcher.icon.icon_pack.nld_icon_pack.`NldConfig$Watercolor$ColorPalette` as WatercolorPalette
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth
import dralalio.launcher.theming.ThemeController
import java.util.Random
import kotlinx.coroutines.sync.Mutex

class IconStyler(
  val config: IconPackConfig,
  themeProvider: ThemeProvider,
  baseContext: Context = LauncherUtils.defaultContext(themeProvider),
  themeMode: ThemeMode? = null
) {
  /**
   * DARK wraps the base context in BaseHomeTheme and LIGHT in the DarkText variant; a null mode
   * keeps baseContext unchanged, and the secondary constructor always passes null.
   */
  val context: Context = when (themeMode) {
    ThemeMode.DARK -> {
      ContextThemeWrapper(baseContext, R.style.BaseHomeTheme)
    }
    ThemeMode.LIGHT -> {
      ContextThemeWrapper(baseContext, R.style.BaseHomeTheme_Extras_Colors_DarkText)
    }
    else -> baseContext
  }
  /** A styler for a style with its own custom icons ([type]: folders or apps). */
  constructor(config: IconPackConfig, themeProvider: ThemeProvider, baseContext: Context, type: IconStylerType) :
    this(config, themeProvider, baseContext, null as ThemeMode?)

  val iconDrawable: IconDrawable
  /**
   * Shared by both render methods and reseeded on every call, so it must only be touched while
   * mutex is held.
   */
  val random = Random()
  val mutex = Mutex()

  init {
    // The provider must be a ThemeController or this cast throws ClassCastException before any
    // drawable is built.
    val base = (themeProvider as ThemeController).currentPalette().primary
    val hsl = GraphicsUtils.toHsv(base)
    // Branches are tested in order and the first matching type wins; NoIconConfig and any
    // unmatched config yield null, which the elvis below replaces, so iconDrawable is never null.
    iconDrawable = when (config) {
      is NoIconConfig -> null

      is StickerConfig -> {
        val rasterizer: StickerFill = when (config.colorPalette) {
          StickerPalette.APP_COLORS -> FillSource(context)
          StickerPalette.CORAL -> {
            TextureFill(
              context,
              R.drawable.nld_tex_coral_gradient_lossless,
              ContextCompat.getColor(context, R.color.nld_sticker_coral_stroke_color)
            )
          }
          StickerPalette.OPAL -> {
            TextureFill(
              context,
              R.drawable.nld_tex_opal_gradient_lossless,
              Color.BLACK
            )
          }
          else -> {
            val saturation = hsl.saturation
            val hue = hsl.hue
            // The range includes both ends: hue 60, 90 or 120 picks HueAdjust(0.88, 0.1), while
            // hue 59 or 200 picks HueAdjust(0.83, 0.085).
            val hueAdjust =
              if (hue in 60.0..120.0) {
                HueAdjust(
                  0.88,
                  0.1
                )
              } else {
                HueAdjust(
                  0.83,
                  0.085
                )
              }
            // When the palette color is dark, all three jitters use its own saturation; otherwise
            // each uses the fixed value here, 0.15, the adjust's lower value and 0.0.
            val sat1 = if (hsl.isDark) saturation else 0.15
            val sampled1 =
              ColorJitter(
                0.35,
                sat1,
                hue
              )
            val sat2 = if (hsl.isDark) saturation else hueAdjust.lower
            val sampled2 =
              ColorJitter(
                hueAdjust.upper,
                sat2,
                hue
              )
            val sat3 = if (hsl.isDark) saturation else 0.0
            val sampled3 =
              ColorJitter(
                1.0,
                sat3,
                hue
              )
            // Each jitter is sampled exactly once, so the lambda below returns this same triad for
            // every icon this styler draws, and the seeded Random has no effect on it.
            val triad = ColorTriad(
              sampled1.sample(),
              sampled2.sample(),
              sampled3.sample()
            )
            StickerFill { triad }
          }
        }
        StickerDrawable(context, rasterizer)
      }

      is DefaultConfig -> {
        // Same scheme as the sticker palette: the palette saturation when dark, otherwise the low
        // fixed values 0.06, 0.08 and 0.04.
        val sat1 = if (hsl.isDark) hsl.saturation else 0.06
        val sampled1 =
          ColorJitter(0.9,
            sat1,
            hsl.hue
          )
        val sat2 = if (hsl.isDark) hsl.saturation else 0.08
        val sampled2 =
          ColorJitter(0.9,
            sat2,
            hsl.hue
          )
        val sat3 = if (hsl.isDark) hsl.saturation else 0.04
        val sampled3 =
          ColorJitter(0.2,
            sat3,
            hsl.hue
          )
        val triad = ColorTriad(
          sampled1.sample(),
          sampled2.sample(),
          sampled3.sample()
        )
        val tex = StrokeSpec(NldStrokeWidth.W17, BrushSampler { triad })
        StrokePreviewRenderer(context, tex)
      }

      is VignetteConfig -> {
        // The sampler receives this styler itself while init is still running, before iconDrawable
        // has been assigned.
        val tex = StrokeSpec(NldStrokeWidth.W17, VignetteSampler(this))
        val mixed = MixedDrawable()
        mixed.strokeDrawable = StrokeDrawable(context, tex.strokeWidth)
        mixed.source = tex.source
        // The mixed drawable gets its own context themed with NldIconPackMixedFill, layered on top
        // of the mode-selected context.
        mixed.context = ContextThemeWrapper(context, R.style.NldIconPackMixedFill)
        mixed
      }

      is WatercolorStyle -> {
        val rasterizer: BrushSampler = when (config.colorPalette) {
          WatercolorPalette.APP_COLORS -> {
            PastelSampler(this)
          }
          else -> {
            // Only non-APP_COLORS palettes build a fixed triad from the hsv value; APP_COLORS
            // hands the styler to PastelSampler instead.
            val triad = WatercolorDrawable.Companion.buildColors(
              hsl
            )
            BrushSampler { triad }
          }
        }
        WatercolorDrawable(
          context,
          StrokeSpec(NldStrokeWidth.W17, rasterizer)
        )
      }

      is WatercolorConfig -> {
        // Both whens cover every enum constant without an else, so adding a constant to either
        // enum stops this from compiling until it is handled here.
        val grit = when (config.fillType) {
          OutlineFill.FILL -> true
          OutlineFill.NO_FILL -> false
        }
        val stroke = when (config.thickness) {
          OutlineThickness.THIN -> NldStrokeWidth.W12
          OutlineThickness.BOLD -> NldStrokeWidth.W15
        }
        ThinStrokeDrawable().apply {
          strokeDrawable = StrokeDrawable(context, stroke)
          color = ThemeHelper.resolveAttr(context, R.attr.onWallpaperColor)
          val inkDark = ThemeHelper.isDarkText(context)
          lightOnDark = !inkDark
          inkPaperFill = grit
          val chroma = LauncherUtils.limit(0.05, hsl.saturation)
          val inkColor: Int
          val inkAlpha: Float
          // Dark text gets a jitter of 0.3 at 5% alpha; light text gets 0.9 at 20% alpha.
          if (inkDark) {
            inkColor = ColorJitter(0.3, chroma, hsl.hue).sample()
            inkAlpha = 0.05f
          } else {
            inkColor = ColorJitter(0.9, chroma, hsl.hue).sample()
            inkAlpha = 0.2f
          }
          // Keep the ink's RGB and replace its alpha channel
          inkBaseColor = (inkColor and 0xffffff) or ((255 * inkAlpha).toInt().coerceIn(0, 255) shl 24)
          callback =
            if (grit) ContextThemeWrapper(context, R.style.NldIconPackMixedFill) else null
        }
      }

      is ThemeColorConfig -> {
        // Colors taken from the system palette attributes (accent1 + neutral2)
        val array: TypedArray = context.obtainStyledAttributes(
          intArrayOf(R.attr.accent1_0900, R.attr.neutral2_0000, R.attr.neutral2_0050)
        )
        // The finally block recycles the TypedArray even when getColorOrThrow throws because an
        // attribute has no value, so a missing palette attribute fails construction.
        val triad = try {
          val color = array.getColorOrThrow(0)
          val color1 = array.getColorOrThrow(1)
          val color2 = array.getColorOrThrow(2)
          ColorTriad(color, color1, color2)
        } finally {
          array.recycle()
        }
        val rasterizer = StrokeSpec(
          NldStrokeWidth.W17,
          BrushSampler { triad }
        )
        HatchingDrawable().apply {
          strokeDrawable = StrokeDrawable(context, rasterizer.strokeWidth)
          source = rasterizer.source
          pattern = HatchPattern()
          // The non-null assertion throws if the hatching drawable cannot be loaded.
          canvasHolder = GraphicsUtils.tile(
            ContextCompat.getDrawable(context, R.drawable.nld_tex_hatching)!!
          )
        }
      }

      is MaterialConfig -> {
        val shade = config.shade
        val triad = when (shade) {
          MaterialShade.DARK -> {
            val sat1 = if (hsl.isDark) hsl.saturation else 0.1
            val sampled1 = ColorJitter(0.4, sat1, hsl.hue)
            val sat2 = if (hsl.isDark) hsl.saturation else 0.0
            val sampled2 = ColorJitter(1.0, sat2, hsl.hue)
            val sat3 = if (hsl.isDark) hsl.saturation else 0.05
            val sampled3 = ColorJitter(0.95, sat3, hsl.hue)
            ColorTriad(
              sampled1.sample(),
              sampled2.sample(),
              sampled3.sample()
            )
          }
          MaterialShade.VIVID -> {
            val hueAdjust =
              if (hsl.hue in 60.0..120.0) {
                HueAdjust(0.88, 0.1)
              } else {
                HueAdjust(0.83, 0.085)
              }
            val sat1 = if (hsl.isDark) hsl.saturation else 0.15
            val sampled1 = ColorJitter(0.35, sat1, hsl.hue)
            val sat2 = if (hsl.isDark) hsl.saturation else 0.05
            val sampled2 = ColorJitter(0.95, sat2, hsl.hue)
            // The condition is inverted compared with the other lines, but the effect is the same:
            // the adjust's lower value when light, the palette saturation when dark.
            val sat3 = if (!hsl.isDark) hueAdjust.lower else hsl.saturation
            val sampled3 = ColorJitter(hueAdjust.upper, sat3, hsl.hue)
            ColorTriad(
              sampled1.sample(),
              sampled2.sample(),
              sampled3.sample()
            )
          }
          MaterialShade.LIGHT -> {
            val sat1 = if (hsl.isDark) hsl.saturation else 0.08
            val sampled1 = ColorJitter(0.83, sat1, hsl.hue)
            val sat2 = if (hsl.isDark) hsl.saturation else 0.04
            val sampled2 = ColorJitter(0.31, sat2, hsl.hue)
            val sat3 = if (hsl.isDark) hsl.saturation else 0.04
            val sampled3 = ColorJitter(0.31, sat3, hsl.hue)
            ColorTriad(
              sampled1.sample(),
              sampled2.sample(),
              sampled3.sample()
            )
          }
        }
        // DARK uses W12 for THIN and W16 for BOLD; VIVID and LIGHT use the thinner W11 and W15.
        val strokeWidth = if (shade == MaterialShade.DARK) {
          when (config.thickness) {
            MaterialThickness.THIN -> NldStrokeWidth.W12
            MaterialThickness.BOLD -> NldStrokeWidth.W16
          }
        } else {
          when (config.thickness) {
            MaterialThickness.THIN -> NldStrokeWidth.W11
            MaterialThickness.BOLD -> NldStrokeWidth.W15
          }
        }
        MaterialDrawable(context, StrokeSpec(strokeWidth, BrushSampler { triad }))
      }

      is PaletteConfig -> PaletteDrawable(context, config, hsl)
      else -> null
    }
      ?: FallbackDrawable()
  }

  suspend fun drawIcon(
    iconSize: Int,
    icon: ValueTransform,
    iconBackColor: Int,
    shadowSize: IconSeed
  ): ComposableRenderResult {
    // Locking covers both the reseed and the render; without it, another coroutine could reseed
    // the shared Random between the two and change this icon's output.
    mutex.lock()
    try {
      // Seeding from the icon's value makes every render of the same icon identical
      random.setSeed(shadowSize.value.hashCode().toLong())
      val drawIcon = iconDrawable.render(iconSize, icon, iconBackColor, random)
      return drawIcon
    } finally {
      // Unlocking in finally releases the mutex even when render throws, so later calls do not
      // suspend forever.
      mutex.unlock(null)
    }
  }

  /**
   * The styled icon of the glyph [iconRes] for [key] (ShortcutIconProvider): the style's layers,
   * with the background layer when [background]. [source] gives the item's own icon (the stand-in
   * renderers do not draw it). Seeded by [key], so the same key always draws the same icon.
   */
  suspend fun styleByKey(source: Any?, iconRes: Int, size: Int, background: Boolean, key: Any?): Any? {
    mutex.lock()
    try {
      random.setSeed(key.hashCode().toLong())
      // A null key gives seed 0, since Kotlin's hashCode on null returns 0, and iconRes is passed
      // in the key's place.
      val result = iconDrawable.render(iconRes, key ?: iconRes, size, random)
      return if (background) {
        // LayerDrawable draws its layers in array order, so the foreground is drawn over the
        // background.
        android.graphics.drawable.LayerDrawable(arrayOf(result.background, result.foreground))
      } else {
        result.foreground
      }
    } finally {
      mutex.unlock(null)
    }
  }
}
