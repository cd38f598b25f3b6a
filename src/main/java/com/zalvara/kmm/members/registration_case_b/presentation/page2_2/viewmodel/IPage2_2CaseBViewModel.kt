package com.zalvara.kmm.members.registration_case_b.presentation.page2_2.viewmodel

/** Registration's career page, case B: its fields, by kind. */
interface IPage2_2CaseBViewModel {
    enum class Reg2x2SelectionFields { CountryCode, Qualification, WorkingWith, WorkingAs, AnnualIncome }

    enum class Reg2x2AutoCompleteFields { HighestCollege, AnotherCollege, CompanyName, Business }

    enum class Reg2x2TextFields { Mobile }
}
