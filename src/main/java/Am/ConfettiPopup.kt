package Am

import com.ixritec.common.R

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ConfettiViewBinding
import app.tools.StringResolver
import helpers.loadImage
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import app.ui.applyHiddenFlags
import app.ui.applyVisibility
import app.ui.applyVisibilityAll
import app.ui.setBackgroundTint
import java.util.concurrent.TimeUnit

/**
 * Popup de confeti con contenido dinámico según [PopupType].
 *
 * ### Uso
 *
 * ```kotlin
 * ConfettiPopup()
 *     .type(popupType)
 *     .inflater(inflater)
 *     .primaryCheck { ... }
 *     .show()
 * ```
 */
class ConfettiPopup {

    //inflater used to create the popup view, should be provided before show()
    private var inflater: LayoutInflater? = null

    //type of content to show in the popup, should be provided before show()
    private var type: PopupType? = null

    //callbacks for different interactions, can be set before show()
    private var primaryCheck: (() -> Boolean)? = null
    private var onDismissCallback: (() -> Unit)? = null
    private var secondaryClick: (() -> Unit)? = null
    private var extraClick: (() -> Unit)? = null

    //the popup window and its binding, both created in show(); the popup reference is cleared in the popup window's onDismiss callback
    private var popup: PopupWindow? = null
    private lateinit var binder: ConfettiViewBinding

    /**
     * Establece el tipo de contenido del popup (requerido).
     * Determina qué campos se muestran y sus textos.
     *
     * @param type El tipo de popup a mostrar.
     * @return Esta misma instancia para encadenar llamadas.
     */
    fun type(type: PopupType): ConfettiPopup { this.type = type; return this }

    /**
     * Establece el inflater para crear el popup.
     *
     * @param inflater El inflater a usar.
     * @return Esta misma instancia para encadenar llamadas.
     */
    fun inflater(inflater: LayoutInflater): ConfettiPopup { this.inflater = inflater; return this }

    /**
     * Establece un callback para ejecutar cuando el popup sea cerrado.
     *
     * @param callback El callback a ejecutar al cerrar el popup.
     * @return Esta misma instancia para encadenar llamadas.
     */
    fun onDismiss(callback: () -> Unit): ConfettiPopup { onDismissCallback = callback; return this }

    /**
     * Establece un callback para ejecutar cuando se hace click en el botón principal (closeButton).
     * El popup se cerrará automáticamente solo si el callback devuelve true.
     *
     * @param callback El callback a ejecutar al hacer click en el botón principal. Debe devolver true para cerrar el popup, false para mantenerlo abierto.
     * @return Esta misma instancia para encadenar llamadas.
     */
    fun primaryCheck(callback: () -> Boolean): ConfettiPopup  { primaryCheck = callback; return this }


    /**
     * Establece un callback para ejecutar cuando se hace click en el botón secundario (gamePopupSecondBtn).
     * El popup no se cerrará automáticamente al hacer click en este botón.
     *
     * @param callback El callback a ejecutar al hacer click en el botón secundario.
     * @return Esta misma instancia para encadenar llamadas.
     */
    fun onSecondaryClick  (callback: () -> Unit): ConfettiPopup { secondaryClick   = callback; return this }


    /**
     * Establece un callback para ejecutar cuando se hace click en el icono de cierre (solo en [ProgressType]).
     * Tras ejecutarlo, el popup se cierra.
     *
     * @param callback El callback a ejecutar al hacer click en el icono.
     * @return Esta misma instancia para encadenar llamadas.
     */
    fun onExtraClick(callback: () -> Unit): ConfettiPopup { extraClick = callback; return this }


    /**
     * Infla el popup con el tipo configurado al llamar a [type].
     * Si ya está visible, lo cierra y lo reabre con los nuevos datos.
     *
     * @return Esta misma instancia para encadenar llamadas.
     */
    fun show(): ConfettiPopup {
        // Without an inflater or a type, show() does nothing and still returns this, so a missing
        // setup step fails silently.
        val layoutInflater = inflater  ?: return this
        val popupType      = type      ?: return this
        // Reopening closes the current window first, which runs onPopupDismissed and so fires
        // onDismissCallback once for the old window before the new one is built.
        if (popup?.isShowing == true) dismiss()
        showPopup(layoutInflater, primaryCheck, secondaryClick, extraClick, popupType)
        return this
    }

    /**
     * Cierra el popup.
     * Si [fireOnDismiss] es false, se descarta [onDismissCallback] antes de cerrar.
     */
    fun dismiss(fireOnDismiss: Boolean = true) {
        // Clearing the field is permanent, so a later show() on this instance will not fire the
        // callback either unless onDismiss is called again.
        if (!fireOnDismiss) onDismissCallback = null
        popup?.dismiss()
    }

    /**
     * Indica si el popup está actualmente visible.
     *
     * @return `true` si el popup está visible, `false` en caso contrario.
     */

    fun isShowing(): Boolean = popup?.isShowing == true

    /**
     * Crea y muestra el popup con el tipo especificado.
     * Configura el contenido dinámico, los listeners y el confeti.
     *
     * @param inflater El inflater para crear el binding.
     * @param onPrimaryCheck Callback para el botón principal.
     * @param onSecondaryClick Callback para el botón secundario.
     * @param onExtraClick Callback para el icono de cierre.
     * @param popupType El tipo de popup a mostrar.
     */
    private fun showPopup(
        inflater       : LayoutInflater,
        onPrimaryCheck : (() -> Boolean)?,
        onSecondaryClick: (() -> Unit)?,
        onExtraClick   : (() -> Unit)?,
        popupType      : PopupType
    ) {
        // binder must be set here because addConfetti reads it instead of taking the binding as a
        // parameter.
        val b = ConfettiViewBinding.inflate(inflater, null, false).also { binder = it }
        val popupView = b.root


        bindContent(b, popupType, onPrimaryCheck, onSecondaryClick, onExtraClick)

        popup = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            // The listener runs for every close path (dismiss(), onPrimaryClick, onExtraClick), so
            // popup is reset to null in one place only.
            setOnDismissListener { onPopupDismissed() }
        }
        // Confetti starts before the window is shown; addConfetti returns early for every type
        // except SuccessType and ConfirmType.
        addConfetti(popupView, popupType)
        popup?.showAtLocation((inflater.context as Activity).window.decorView, Gravity.CENTER, 0, 0)
    }

    /**
     * Añade el confeti al popup si es necesario.
     *
     * @param popupView La vista raíz del popup.
     * @param popupType El tipo de popup a mostrar.
     */
    private fun addConfetti(popupView: View, popupType: PopupType) {
        // Recursos para el confeti
        if (popupType !is SuccessType && popupType !is ConfirmType) return

        val sizes         = listOf(Size.MEDIUM)
        val drawable      = StringResolver.getDrawable(R.drawable.confetti_piece)!!
        val drawables     = listOf(Shape.DrawableShape(drawable, true))
        // Plain RGB values without an alpha byte, passed as the confetti colour list.
        val colors        = listOf(0xA3CAEE, 0xB4F9B7, 0xD69AFF, 0xFFC775)
        val rotation      = Rotation.enabled()
        val emitterConfig = Emitter(100L, TimeUnit.MILLISECONDS).max(100)
        // Relative coordinates: x 0.0 is the left edge and y 0.3 is 30% down; the mirrored burst
        // below uses x 1.0 with angle 180 so both fire inwards.
        val position      = Position.Relative(0.0, 0.3)
        val party = Party(
            angle       = 0, spread = 180, speed = 0f, maxSpeed = 40f, damping = 0.9f,
            size        = sizes, colors = colors, shapes = drawables,
            position    = position, rotation = rotation, emitter = emitterConfig
        )
        // Dos ráfagas: una desde el borde izquierdo y otra, reflejada, desde el derecho
        binder.confettiView.start(party, party.copy(angle = 180, position = Position.Relative(1.0, 0.3)))
    }



    // ── Listeners ─────────────────────────────────────────────────────────────

    /**
     * Libera los callbacks y el tipo configurado.
     */
    private fun clearCallbacks() {
        primaryCheck      = null
        secondaryClick    = null
        extraClick        = null
        type              = null
    }

    /**
     * Click en el icono de cierre para [SuccessType], [MessageType] y [ConfirmType]: sin acción.
     */
    private fun onIconClickSuccess(v: View) {}

    /**
     * Click en el icono de cierre para [AmountType]: sin acción.
     */
    private fun onIconClickAmount(v: View) {}

    /**
     * Cierra el popup si [cond] devuelve true y, en cualquier caso, limpia los callbacks.
     */
    private fun onPrimaryClick(cond: (() -> Boolean)?) {
        // The callbacks are cleared even when cond returns false and the popup stays open; this
        // listener keeps working because it captured cond, but a later show() without a new type()
        // returns early since type is now null.
        if(cond?.invoke() == true)
            dismiss()
        clearCallbacks()
    }


    /**
     * Ejecuta [cond], cierra el popup y limpia los callbacks.
     */
    private fun onExtraClick(cond: (() -> Unit)? = null) {
        // The callback runs before dismiss(), so it still sees the popup as showing.
        cond?.invoke()
        dismiss()
        clearCallbacks()
    }

    /**
     * Limpia el estado cuando el popup es cerrado.
     * Libera la referencia al popup y ejecuta [onDismissCallback].
     */
    private fun onPopupDismissed() {
        // Cleared before the callback runs so that isShowing() is false inside onDismissCallback
        // and show() can be called from it.
        popup     = null
        onDismissCallback?.invoke()
    }

    /**
     * Configura el contenido dinámico en la vista del popup.
     * Esta función es el núcleo de la lógica que adapta el popup según el tipo recibido.
     *
     * @param b El binding del popup.
     * @param popupType El tipo de popup a renderizar.
     * @param cond Callback para el botón principal.
     * @param onSecondButtonClick Callback para el botón secundario.
     * @param onContentImageClick Callback para el icono de cierre.
     */
    private fun bindContent(
        b                    : ConfettiViewBinding,
        popupType            : PopupType,
        cond                 : (() -> Boolean)?,
        onSecondButtonClick  : (() -> Unit)?,
        onContentImageClick  : (() -> Unit)?
    ) {

        // Keeps the outer icon drawn above its siblings, which it overlaps.
        b.gamePopupOuterIconIv.bringToFront()


        // ── Visibilidad de vistas por tipo ─────────────────────────────────────────
        val isAmount    = popupType is AmountType
        val isSuccess   = popupType is SuccessType
        val isMessage   = popupType is MessageType
        val isConfirm   = popupType is ConfirmType

        // The level icon, its label and bottomImage are only visible for AmountType; the subtitle
        // and close icon only for ProgressType.
        listOf(b.gamePopupOuterIconIv, b.gamePopupOuterIconLevelTv).applyVisibilityAll(isAmount)
        b.bottomImage.applyVisibility(isAmount)
        listOf(b.gamePopupSubtitleTv, b.gamePopupCloseIv).applyVisibilityAll(popupType is ProgressType)
        // statusView is hidden for MessageType and ConfirmType and shown for the rest.
        b.statusView.applyHiddenFlags(isMessage || isConfirm)
        b.footerLayout.applyVisibility(isConfirm)


        // A safe cast: if contentLayout is not inside a ConstraintLayout, constraint is null and
        // the ratio assignments below are skipped.
        val constraint = b.contentLayout.layoutParams as? ConstraintLayout.LayoutParams
        // ── Valores por tipo ───────────────────────────────────────────────────────
        val countLP  = b.countText  .layoutParams as? ConstraintLayout.LayoutParams
        val footerLP = b.footerLayout.layoutParams as? ConstraintLayout.LayoutParams

        for (image in listOf(b.gamePopupOuterIconIv, b.bottomImage))
            image.loadImage(popupType.iconUri)
        // toInt() truncates toward zero, so a value of 3.9 shows as "3" and -1.5 as "-1".
        b.messageText.setText(popupType.value.toInt().toString())


        // 16dp and 8dp, converted to pixels once and reused for the margins below.
        val margin = StringResolver.dpToPx(16)
        val smallMargin = StringResolver.dpToPx(8)



        // MessageType gets its own label; every other type shares the second string.
        b.valueText.setText(if (isMessage) StringResolver.getString(R.string.popup_value_message) else StringResolver.getString(R.string.popup_value_label))

        // Shared defaults for the success, message and confirm types; the when block below adds
        // the type-specific text and may override these values, as ConfirmType does for
        // closeButton.
        if (isSuccess || isMessage || isConfirm) {
            constraint?.verticalBias = 0.4f
            countLP?.setMargins(margin, margin, margin, margin)
            footerLP?.setMargins(0, smallMargin, 0, margin)
            b.contentLayout.setPaddingRelative(0, 0, 0, 0)
            b.closeButton.setText(StringResolver.getString(R.string.popup_button_close))
            b.gamePopupCloseIv.setOnClickListener {onIconClickSuccess(it)}
        }


        when {
            isAmount      -> {
                // 0.8 for AmountType against 0.4 for the shared types and 0.2 for ProgressType.
                constraint?.verticalBias = 0.8f
                b.gamePopupOuterIconLevelTv.setText((popupType as AmountType).level.toString())
                countLP?.setMargins(margin, StringResolver.dpToPx(32), margin, margin)
                footerLP?.setMargins(0, margin, 0, margin)
                // The 32dp top padding leaves room for the outer icon, which is visible only for
                // this type.
                b.contentLayout.setPaddingRelative(0, StringResolver.dpToPx(32), 0, 0)
                b.closeButton.setText(StringResolver.getString(R.string.popup_button_amount))
                b.countText.setText(popupType.message)
                b.gamePopupCloseIv.setOnClickListener {onIconClickAmount(it)}
            }
            popupType is ProgressType -> {
                constraint?.verticalBias = 0.2f
                val largeMargin = StringResolver.dpToPx(32)
                countLP?.setMargins(largeMargin, largeMargin, largeMargin, largeMargin)
                footerLP?.setMargins(0, smallMargin, 0, margin)
                b.contentLayout.setPaddingRelative(0, 0, 0, 0)
                b.closeButton.setText(StringResolver.getString(R.string.popup_button_progress))
                b.countText.setText(StringResolver.getString(R.string.popup_progress_title))
                b.gamePopupSubtitleTv.setText(popupType.progressText)
                // Only ProgressType wires the close icon to a real action: run the callback, then
                // dismiss.
                b.gamePopupCloseIv.setOnClickListener {onExtraClick(onContentImageClick)}
                bindSecondButton(b.gamePopupSecondBtn, popupType.button)
            }
            isSuccess -> {
                b.countText.setText((popupType as SuccessType).successText)
                bindSecondButton(b.gamePopupSecondBtn, popupType.button)
            }
            isMessage -> {
                b.countText.setText((popupType as MessageType).message)
            }
            isConfirm   -> {
                // Overrides the label set in the shared block above with the platform "OK" string.
                b.closeButton.setText(StringResolver.getString(android.R.string.ok))
                b.countText.setText((popupType as ConfirmType).message)
                bindSecondButton(b.gamePopupSecondBtn, popupType.button)
            }

        }

        // Uses the callback passed in, not the field, so clearing the fields later does not break
        // this listener.
        b.closeButton.setOnClickListener { onPrimaryClick(cond) }

        // Set for every type, even when bindSecondButton returned early, so the button keeps its
        // inflated look but still calls the callback; it never closes the popup.
        b.gamePopupSecondBtn.setOnClickListener {
            onSecondButtonClick?.invoke()
        }
    }



    /** Configura el botón secundario según [PopupButton]. */
    private fun bindSecondButton(button: Button, popupButton: PopupButton?) {
        // With no PopupButton the button keeps its inflated text, tint and visibility.
        if(popupButton == null) return

        button.setText(popupButton.text)
        button.setBackgroundTint(popupButton.backgroundTint)
        // Only a start drawable is set; the zeros clear the top, end and bottom drawables.
        button.setCompoundDrawablesWithIntrinsicBounds(popupButton.iconRes, 0, 0, 0)
        button.setPadding(StringResolver.dpToPx(12), 0, StringResolver.dpToPx(12), 0)
        button.applyHiddenFlags(popupButton.hiddenFlag)
    }


}
