package ctaports

/**
 * The call-to-action flows' port onto the BravoZa (connected profiles) store, adapted from
 * app.bravoza.BravoZaRepository by the graph. No flow reads a member of it yet.
 */
interface BravoZaRepository
