package com.fenleren.entities.models

class AccountInformationModel
