package dorrovik

/**
 * Overrides nothing, so every label is the English default from DorroVik.
 */
class DefaultDorroVik : DorroVik
