package app.veltavel.di

/** The pay-to-stay service of the backend, built by Retrofit in PayToStayModule. No flow calls an endpoint of it yet. */
interface PayToStayApi
