/*
 * Turns lists of QueryResponseModel into typed option lists, with one method per SearchOption
 * type. Every method follows the same steps: a null input list gives an empty list, and each
 * element yields one option in input order. value and display_value are copied through string
 * templates, so a null field becomes the text "null" rather than null. From mapOptionsJ on, the
 * letter in the method name is one behind the letter of its result type.
 */
package app.search.mapper

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import searchoptions.SearchOptionA
import searchoptions.SearchOptionB
import searchoptions.SearchOptionC
import searchoptions.SearchOptionD
import searchoptions.SearchOptionE
import searchoptions.SearchOptionF
import searchoptions.SearchOptionG
import searchoptions.SearchOptionH
import searchoptions.SearchOptionI
import searchoptions.SearchOptionK
import searchoptions.SearchOptionL
import searchoptions.SearchOptionM
import searchoptions.SearchOptionN
import searchoptions.SearchOptionO
import searchoptions.SearchOptionP
import searchoptions.SearchOptionQ
import searchoptions.SearchOptionR
import searchoptions.SearchOptionS
import searchoptions.SearchOptionT
import searchoptions.SearchOptionU

 object SearchOptionsMapper {



    /**
     * Builds SearchOptionA items; passing null returns an empty list, not null, so callers need no
     * null check.
     */
    fun mapOptionsA(status: List<QueryResponseModel>?): List<SearchOptionA> {
        val options = mutableListOf<SearchOptionA>()
        status?.forEachIndexed { index, element ->
            options.add(SearchOptionA(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
    /**
     * Same mapping to SearchOptionB; for value 5 and display_value "Five" the option holds "5" and
     * "Five".
     */
    fun mapOptionsB(status: List<QueryResponseModel>?): List<SearchOptionB> {
        val options = mutableListOf<SearchOptionB>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionB(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
    /**
     * Maps to SearchOptionC; a list of three models yields three options in the same order.
     */
    fun mapOptionsC(status: List<QueryResponseModel>?): List<SearchOptionC> {
        val options = mutableListOf<SearchOptionC>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionC(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
    /**
     * Maps to SearchOptionD; an empty input list and a null one both give an empty result.
     */
    fun mapOptionsD(status: List<QueryResponseModel>?): List<SearchOptionD> {
        val options = mutableListOf<SearchOptionD>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionD(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
    /**
     * Maps to SearchOptionE; a null display_value reaches the option as the string "null".
     */
    fun mapOptionsE(status: List<QueryResponseModel>?): List<SearchOptionE> {
        val options = mutableListOf<SearchOptionE>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionE(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
    /**
     * Maps to SearchOptionF; the returned list is a new one, so later edits to the input list do
     * not change it.
     */
    fun mapOptionsF(status: List<QueryResponseModel>?): List<SearchOptionF> {
        val options = mutableListOf<SearchOptionF>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionF(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
    /**
     * Maps to SearchOptionG, copying value and display_value as text.
     */
    fun mapOptionsG(status: List<QueryResponseModel>?): List<SearchOptionG> {
        val options = mutableListOf<SearchOptionG>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionG(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
    /**
     * Maps to SearchOptionH; duplicate models are kept and give duplicate options.
     */
    fun mapOptionsH(status: List<QueryResponseModel>?): List<SearchOptionH> {
        val options = mutableListOf<SearchOptionH>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionH(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
    /**
     * Maps to SearchOptionI, the last method whose letter matches its result type.
     */
    fun mapOptionsI(status: List<QueryResponseModel>?): List<SearchOptionI> {
        val options = mutableListOf<SearchOptionI>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionI(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * Here the letters part: mapOptionsJ returns SearchOptionK, and no SearchOptionJ is among the
     * imports.
     */
    fun mapOptionsJ(status: List<QueryResponseModel>?): List<SearchOptionK> {
        val options = mutableListOf<SearchOptionK>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionK(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * mapOptionsK builds SearchOptionL, with one option per model.
     */
    fun mapOptionsK(status: List<QueryResponseModel>?): List<SearchOptionL> {
        val options = mutableListOf<SearchOptionL>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionL(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
    /**
     * mapOptionsL builds SearchOptionM; a null input again yields an empty list.
     */
    fun mapOptionsL(status: List<QueryResponseModel>?): List<SearchOptionM> {
        val options = mutableListOf<SearchOptionM>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionM(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * mapOptionsM builds SearchOptionN and keeps the input order.
     */
    fun mapOptionsM(status: List<QueryResponseModel>?): List<SearchOptionN> {
        val options = mutableListOf<SearchOptionN>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionN(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * mapOptionsN builds SearchOptionO from value and display_value as strings.
     */
    fun mapOptionsN(status: List<QueryResponseModel>?): List<SearchOptionO> {
        val options = mutableListOf<SearchOptionO>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionO(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * mapOptionsO builds SearchOptionP; a null value becomes "null".
     */
    fun mapOptionsO(status: List<QueryResponseModel>?): List<SearchOptionP> {
        val options = mutableListOf<SearchOptionP>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionP(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * mapOptionsP builds SearchOptionQ, with one option per input element.
     */
    fun mapOptionsP(status: List<QueryResponseModel>?): List<SearchOptionQ> {
        val options = mutableListOf<SearchOptionQ>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionQ(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * mapOptionsQ builds SearchOptionR; an empty list maps to an empty list.
     */
    fun mapOptionsQ(status: List<QueryResponseModel>?): List<SearchOptionR> {
        val options = mutableListOf<SearchOptionR>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionR(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * mapOptionsR builds SearchOptionS, copying both fields as text.
     */
    fun mapOptionsR(status: List<QueryResponseModel>?): List<SearchOptionS> {
        val options = mutableListOf<SearchOptionS>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionS(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * mapOptionsS builds SearchOptionT, keeping duplicates and order.
     */
    fun mapOptionsS(status: List<QueryResponseModel>?): List<SearchOptionT> {
        val options = mutableListOf<SearchOptionT>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionT(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }

    /**
     * mapOptionsT is the final mapper and builds SearchOptionU.
     */
    fun mapOptionsT(status: List<QueryResponseModel>?): List<SearchOptionU> {
        val options = mutableListOf<SearchOptionU>()
        status?.forEachIndexed { index, element ->
            options.add( SearchOptionU(value = "${element.value}", display_value = "${element.display_value}"))
        }
        return options
    }
}
